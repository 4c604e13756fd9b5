package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class CreateEthereumWalletResponseDataSerializer
        implements K5.E_2 {

    /**
     * Declared before the static block, so INSTANCE is already set when it is passed to the
     * descriptor.
     */
    public static final CreateEthereumWalletResponseDataSerializer INSTANCE = new CreateEthereumWalletResponseDataSerializer();

    private static final I5.g_2 descriptor;

    static {
        // The element count 1 must equal the number of m calls that follow.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.CreateEthereumWalletResponseData", INSTANCE, 1);
        generatedDescriptor.m("address", false);
        descriptor = generatedDescriptor;
    }

    /**
     * Entries are in element index order, so position 0 pairs with "address".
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
        I5.g_2 descriptor = CreateEthereumWalletResponseDataSerializer.descriptor;
        J5.a_2 input = decoder.u(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String address = null;
        // Reads until A returns -1. A repeated index overwrites the earlier value and keeps its
        // bit set. Any other index throws UnknownFieldException with that index.
        while (loop) {
            index = input.A(descriptor);
            switch (index) {
                case 0:
                    address = input.r(descriptor, 0);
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
        // bitMask is 1 only if "address" was read. The constructor rejects 0.
        return new CreateEthereumWalletResponseData(bitMask, address);
    }

    @Override
    public void e(Y5.d_2 encoder, Object obj) {
        CreateEthereumWalletResponseData value = (CreateEthereumWalletResponseData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        I5.g_2 descriptor = CreateEthereumWalletResponseDataSerializer.descriptor;
        Y5.d_2 output = encoder.g(descriptor);

        output.V(descriptor, 0, value.address);

        output.Z(descriptor);
    }

}
