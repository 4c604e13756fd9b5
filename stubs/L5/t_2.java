// Adapter: stands for kotlinx.serialization.json.JsonLiteralSerializer (package-private in the library; b = its
// descriptor, read as the "JsonLiteral" element of JsonElementSerializer's descriptor).
package L5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class t_2 {
    public static final SerialDescriptor b;

    static {
        SerialDescriptor element = JsonElementSerializer.INSTANCE.getDescriptor();
        b = element.getElementDescriptor(element.getElementIndex("JsonLiteral"));
    }
}
