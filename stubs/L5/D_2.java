// Adapter: stands for kotlinx.serialization.json.JsonPrimitiveSerializer (b = its descriptor).
package L5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class D_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
}
