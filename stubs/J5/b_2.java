// Adapter: stands for kotlinx.serialization.encoding.Decoder (u = beginStructure), a wrapper over a real one.
package J5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class b_2 {
    public final Decoder decoder;

    public b_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public a_2 u(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
