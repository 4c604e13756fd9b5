// Adapter: stands for kotlinx.serialization.json.JsonObjectSerializer (b = its descriptor).
package L5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class A_2 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();
}
