// Adapter: stands for kotlinx.serialization.internal.EnumSerializer and ObjectSerializer (merged in the app). b = the
// enum values or the object, c = the enum's explicit descriptor or the object's class annotations (set after
// construction); the real serializer is made on first use.
package K5;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class A_2 extends G5.DelegatingSerializer {
    private final String serialName;
    private final boolean isEnum;
    public Object b;
    public Object c;
    private KSerializer real;

    public A_2(String serialName, Enum[] values) {
        super(null);
        this.serialName = serialName;
        this.isEnum = true;
        this.b = values;
    }

    public A_2(Object objectInstance, String serialName) {
        super(null);
        this.serialName = serialName;
        this.isEnum = false;
        this.b = objectInstance;
    }

    @Override
    protected synchronized KSerializer delegate() {
        if (real == null) {
            if (isEnum) {
                real = c == null ? new EnumSerializer(serialName, (Enum[]) b)
                        : new EnumSerializer(serialName, (Enum[]) b, (SerialDescriptor) c);
            } else {
                Annotation[] annotations = c == null ? new Annotation[0] : (Annotation[]) ((List) c).toArray(new Annotation[0]);
                real = new ObjectSerializer(serialName, b, annotations);
            }
        }
        return real;
    }
}
