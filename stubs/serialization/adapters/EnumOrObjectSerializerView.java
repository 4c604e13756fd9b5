// Adapter: stands for kotlinx.serialization.internal.EnumSerializer and ObjectSerializer (merged in the app; both final,
// their state private), for the project's copies of their descriptor builders. valuesOrObject = the enum values or
// the object, descriptorOrAnnotations = the enum's explicit descriptor or the object's class annotations (set after
// construction); the real serializer is made on first use.
package serialization.adapters;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class EnumOrObjectSerializerView extends DelegatingSerializer {
    private final String serialName;
    private final boolean isEnum;
    public Object valuesOrObject;
    public Object descriptorOrAnnotations;
    private KSerializer real;

    public EnumOrObjectSerializerView(String serialName, Enum[] values) {
        super(null);
        this.serialName = serialName;
        this.isEnum = true;
        this.valuesOrObject = values;
    }

    public EnumOrObjectSerializerView(Object objectInstance, String serialName) {
        super(null);
        this.serialName = serialName;
        this.isEnum = false;
        this.valuesOrObject = objectInstance;
    }

    @Override
    protected synchronized KSerializer delegate() {
        // Unlike the library classes, which get the descriptor or annotations in their
        // constructors, this view reads the public fields once, on the first call, and ignores
        // later changes to them.
        if (real == null) {
            if (isEnum) {
                real = descriptorOrAnnotations == null ? new EnumSerializer(serialName, (Enum[]) valuesOrObject)
                        : new EnumSerializer(serialName, (Enum[]) valuesOrObject, (SerialDescriptor) descriptorOrAnnotations);
            } else {
                Annotation[] annotations = descriptorOrAnnotations == null ? new Annotation[0]
                        : (Annotation[]) ((List) descriptorOrAnnotations).toArray(new Annotation[0]);
                real = new ObjectSerializer(serialName, valuesOrObject, annotations);
            }
        }
        return real;
    }
}
