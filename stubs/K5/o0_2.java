// Adapter: stands for kotlinx.serialization.internal.StringSerializer (a = its instance, b = its descriptor), a view over the real one.
package K5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class o0_2 extends G5.DelegatingSerializer<String> {
    public static final o0_2 a = new o0_2();
    public static final SerialDescriptor b = StringSerializer.INSTANCE.getDescriptor();

    private o0_2() {
        super(StringSerializer.INSTANCE);
    }
}
