// Adapter: stands for kotlinx.serialization.SealedClassSerializer (final in the library): a view over a real one.
// a = baseClass, b = class annotations, e = serial name -> subclass serializer.
package G5;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class h extends DelegatingSerializer {
    public final KClass a;
    public final List b;
    public final Map e = new LinkedHashMap();

    public h(String serialName, KClass baseClass, KClass[] subclasses, KSerializer[] subclassSerializers, Annotation[] classAnnotations) {
        super(new SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, classAnnotations));
        this.a = baseClass;
        this.b = Arrays.asList(classAnnotations);
        for (KSerializer serializer : subclassSerializers) {
            e.put(serializer.getDescriptor().getSerialName(), serializer);
        }
    }
}
