// Adapter: stands for kotlinx.serialization.SealedClassSerializer (final in the library, its annotations and
// serial-name map private): a view over a real one that keeps baseClass, the class annotations and the serial name ->
// subclass serializer map for the project's copy of its descriptor builder.
package serialization.adapters;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class SealedClassSerializerView extends DelegatingSerializer {
    public final KClass baseClass;
    public final List annotations;
    public final Map serialName2Serializer = new LinkedHashMap();

    public SealedClassSerializerView(String serialName, KClass baseClass, KClass[] subclasses, KSerializer[] subclassSerializers, Annotation[] classAnnotations) {
        super(new SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, classAnnotations));
        this.baseClass = baseClass;
        this.annotations = Arrays.asList(classAnnotations);
        for (KSerializer serializer : subclassSerializers) {
            serialName2Serializer.put(serializer.getDescriptor().getSerialName(), serializer);
        }
    }
}
