// Adapter: stands for kotlinx.serialization.internal.GeneratedSerializer with the app's obfuscated members:
// a = typeParametersSerializers, b = deserialize, c = childSerializers, d = getDescriptor, e = serialize.
package K5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface E_2 extends GeneratedSerializer, G5.a_2 {
    KSerializer[] a();

    Object b(J5.b_2 decoder);

    KSerializer[] c();

    I5.g_2 d();

    void e(Y5.d_2 encoder, Object value);

    @Override
    default KSerializer[] typeParametersSerializers() {
        return a();
    }

    @Override
    default KSerializer[] childSerializers() {
        return c();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new J5.b_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        e(Y5.d_2.of(encoder), value);
    }
}
