// Adapter: stands for kotlinx.serialization.json.JsonArraySerializer (b = its descriptor).
package L5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class h {
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();
}
