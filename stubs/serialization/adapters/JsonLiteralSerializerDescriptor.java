// Adapter: the descriptor of kotlinx.serialization.json.JsonLiteralSerializer, which is package-private in the
// library; read as the "JsonLiteral" element of JsonElementSerializer's descriptor.
package serialization.adapters;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonLiteralSerializerDescriptor {
    public static final SerialDescriptor descriptor;

    static {
        SerialDescriptor element = JsonElementSerializer.INSTANCE.getDescriptor();
        // A lazy deferring wrapper around JsonLiteralSerializer's descriptor, not that same
        // object.
        descriptor = element.getElementDescriptor(element.getElementIndex("JsonLiteral"));
    }
}
