package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SolanaSignMessageResponseData with one required field, signature, at index 0. Its
 * descriptor gets no discriminator annotation.
 */
public final class SolanaSignMessageResponseDataSerializer implements K5.E_2 {
    public static final SolanaSignMessageResponseDataSerializer instance;
    private static final I5.g_2 descriptor;

    static {
        SolanaSignMessageResponseDataSerializer solanaSignMessageResponseDataSerializer = new SolanaSignMessageResponseDataSerializer();
        instance = solanaSignMessageResponseDataSerializer;
        // The field count 1 must match the single m call below, which fixes signature at index 0.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.SolanaSignMessageResponseData", solanaSignMessageResponseDataSerializer, 1);
        generatedDescriptor.m("signature", false);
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
        String signature = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.A(desc);
            if (index == -1) {
                reading = 0;
            } else {
                // Only index 0 is accepted. -1 ends the loop and any other index throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                signature = composite.r(desc, 0);
                // A single field needs no OR. If signature repeats, the last value read is kept.
                seen = 1;
            }
        }
        composite.B(desc);
        return new SolanaSignMessageResponseData(seen, signature);
    }

    @Override
    public final G5.a_2[] c() {
        return new G5.a_2[]{o0_2.a};
    }

    @Override
    public final void e(Y5.d_2 encoder, Object value) {
        SolanaSignMessageResponseData data = (SolanaSignMessageResponseData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        I5.g_2 desc = descriptor;
        Y5.d_2 composite = encoder.g(desc);
        composite.V(desc, 0, data.signature);
        composite.Z(desc);
    }
}
