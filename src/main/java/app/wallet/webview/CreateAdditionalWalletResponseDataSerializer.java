package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for CreateAdditionalWalletResponseData with one required field, address, at index 0.
 * No discriminator annotation is pushed onto this descriptor.
 */
public final class CreateAdditionalWalletResponseDataSerializer implements K5.E_2 {
    public static final CreateAdditionalWalletResponseDataSerializer instance;
    private static final I5.g_2 descriptor;

    static {
        CreateAdditionalWalletResponseDataSerializer createAdditionalWalletResponseDataSerializer = new CreateAdditionalWalletResponseDataSerializer();
        instance = createAdditionalWalletResponseDataSerializer;
        // The field count 1 must match the single m call below, which puts address at index 0.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.CreateAdditionalWalletResponseData", createAdditionalWalletResponseDataSerializer, 1);
        generatedDescriptor.m("address", false);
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
        String address = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.A(desc);
            if (index == -1) {
                reading = 0;
            } else {
                // Index 0 reads address and -1 ends the loop. Any other index throws instead of
                // being skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                address = composite.r(desc, 0);
                // With one field, assignment serves as the bitmask. If address repeats, the last
                // value read wins.
                seen = 1;
            }
        }
        composite.B(desc);
        return new CreateAdditionalWalletResponseData(seen, address);
    }

    @Override
    public final G5.a_2[] c() {
        return new G5.a_2[]{o0_2.a};
    }

    @Override
    public final void e(Y5.d_2 encoder, Object value) {
        CreateAdditionalWalletResponseData data = (CreateAdditionalWalletResponseData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        I5.g_2 desc = descriptor;
        Y5.d_2 composite = encoder.g(desc);
        composite.V(desc, 0, data.address);
        composite.Z(desc);
    }
}
