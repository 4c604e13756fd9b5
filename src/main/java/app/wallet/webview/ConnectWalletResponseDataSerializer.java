package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ConnectWalletResponseData with one required field, entropyId, at index 0. No
 * discriminator annotation is added to this descriptor.
 */
public final class ConnectWalletResponseDataSerializer implements K5.E_2 {
    public static final ConnectWalletResponseDataSerializer instance;
    private static final I5.g_2 descriptor;

    static {
        ConnectWalletResponseDataSerializer connectWalletResponseDataSerializer = new ConnectWalletResponseDataSerializer();
        instance = connectWalletResponseDataSerializer;
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.ConnectWalletResponseData", connectWalletResponseDataSerializer, 1);
        generatedDescriptor.m("entropyId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final I5.g_2 d() {
        return descriptor;
    }

    @Override
    public final G5.a_2[] a() {
        return K5.b0_2.b;
    }

    @Override
    public final Object b(J5.b_2 decoder) {
        I5.g_2 desc = descriptor;
        J5.a_2 composite = decoder.u(desc);
        int reading = 1;
        String entropyId = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.A(desc);
            if (index == -1) {
                reading = 0;
            } else {
                // -1 stops the loop, 0 reads entropyId, and any other index throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                entropyId = composite.r(desc, 0);
                // Assigning 1 rather than OR-ing is enough with one field. If entropyId repeats,
                // the last value read wins.
                seen = 1;
            }
        }
        composite.B(desc);
        return new ConnectWalletResponseData(seen, entropyId);
    }

    @Override
    public final G5.a_2[] c() {
        return new G5.a_2[]{o0_2.a};
    }

    @Override
    public final void e(Y5.d_2 encoder, Object value) {
        ConnectWalletResponseData data = (ConnectWalletResponseData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        I5.g_2 desc = descriptor;
        Y5.d_2 composite = encoder.g(desc);
        composite.V(desc, 0, data.entropyId);
        composite.Z(desc);
    }
}
