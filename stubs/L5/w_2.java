// Adapter: stands for kotlinx.serialization.json.JsonNullSerializer (b = its descriptor).
package L5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class w_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();
}
