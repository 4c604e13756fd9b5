package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for CreateSolanaWalletResponse with two required fields: index 0 is id, stored as
 * requestId, and index 1 is data, handled by CreateSolanaWalletResponseDataSerializer.
 */
public final class CreateSolanaWalletResponseSerializer implements K5.E_2 {
    public static final CreateSolanaWalletResponseSerializer instance;
    private static final I5.g_2 descriptor;

    static {
        CreateSolanaWalletResponseSerializer createSolanaWalletResponseSerializer = new CreateSolanaWalletResponseSerializer();
        instance = createSolanaWalletResponseSerializer;
        // The field count 2 must equal the number of m calls. The order of the m calls fixes the
        // indices used in b and e.
        K5.d0_2 generatedDescriptor = new K5.d0_2("privy:solana-wallet:create", createSolanaWalletResponseSerializer, 2);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("data", false);
        generatedDescriptor.n(new JsonDiscriminatorAnnotation());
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
        CreateSolanaWalletResponseData data = null;
        String requestId = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.A(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                requestId = composite.r(desc, 0);
                // The bits are OR-ed, so either field order yields seen 3: id then data gives 1 |
                // 2 = 3.
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 throws.
                    throw new UnknownFieldException(index);
                }
                data = (CreateSolanaWalletResponseData) composite.s(desc, 1, CreateSolanaWalletResponseDataSerializer.INSTANCE, data);
                seen |= 2;
            }
        }
        composite.B(desc);
        return new CreateSolanaWalletResponse(seen, requestId, data);
    }

    @Override
    public final G5.a_2[] c() {
        return new G5.a_2[]{o0_2.a, CreateSolanaWalletResponseDataSerializer.INSTANCE};
    }

    @Override
    public final void e(Y5.d_2 encoder, Object value) {
        CreateSolanaWalletResponse response = (CreateSolanaWalletResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        I5.g_2 desc = descriptor;
        Y5.d_2 composite = encoder.g(desc);
        composite.V(desc, 0, response.requestId);
        composite.R(desc, 1, CreateSolanaWalletResponseDataSerializer.INSTANCE, response.data);
        composite.Z(desc);
    }
}
