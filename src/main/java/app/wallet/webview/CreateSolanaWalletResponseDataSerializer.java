package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class CreateSolanaWalletResponseDataSerializer
        implements K5.E_2 {

    public static final CreateSolanaWalletResponseDataSerializer INSTANCE = new CreateSolanaWalletResponseDataSerializer();

    private static final I5.g_2 descriptor;

    static {
        // Only the element name differs from the Ethereum serializer. The count 1 must equal the
        // number of m calls.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.CreateSolanaWalletResponseData", INSTANCE, 1);
        generatedDescriptor.m("publicKey", false);
        descriptor = generatedDescriptor;
    }

    /**
     * Position 0 pairs with "publicKey".
     */
    @Override
    public G5.a_2[] c() {
        return new G5.a_2[]{
                o0_2.a
        };
    }

    @Override
    public G5.a_2[] a() {
        return K5.b0_2.b;
    }

    @Override
    public I5.g_2 d() {
        return descriptor;
    }

    @Override
    public Object b(J5.b_2 decoder) {
        int index;
        I5.g_2 descriptor = CreateSolanaWalletResponseDataSerializer.descriptor;
        J5.a_2 input = decoder.u(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String publicKey = null;
        // Reads until A returns -1. A repeated index overwrites and keeps bit 1 set. Unknown
        // indices throw UnknownFieldException.
        while (loop) {
            index = input.A(descriptor);
            switch (index) {
                case 0:
                    publicKey = input.r(descriptor, 0);
                    bitMask |= 1;
                    break;
                case -1:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.B(descriptor);
        // bitMask is 1 only if "publicKey" was read. The constructor rejects 0.
        return new CreateSolanaWalletResponseData(bitMask, publicKey);
    }

    @Override
    public void e(Y5.d_2 encoder, Object obj) {
        CreateSolanaWalletResponseData value = (CreateSolanaWalletResponseData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        I5.g_2 descriptor = CreateSolanaWalletResponseDataSerializer.descriptor;
        Y5.d_2 output = encoder.g(descriptor);

        output.V(descriptor, 0, value.publicKey);

        output.Z(descriptor);
    }

}
