package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Generic serializer for WalletRpcResponse. Each instance builds its own descriptor and holds the
 * serializer for the type argument, so there is no shared singleton.
 */
public final class WalletRpcSerializer implements K5.E_2 {
    private final I5.g_2 descriptor;
    public final G5.a_2 dataSerializer;

    public WalletRpcSerializer(G5.a_2 typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        K5.d0_2 generatedDescriptor = new K5.d0_2("privy:wallets:rpc", this, 2);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("data", false);
        generatedDescriptor.n(new JsonDiscriminatorAnnotation());
        this.descriptor = generatedDescriptor;
        this.dataSerializer = typeSerial0;
    }

    @Override
    public final I5.g_2 d() {
        return this.descriptor;
    }

    @Override
    public final G5.a_2[] a() {
        return new G5.a_2[]{this.dataSerializer};
    }

    @Override
    public final Object b(J5.b_2 decoder) {
        I5.g_2 desc = this.descriptor;
        J5.a_2 composite = decoder.u(desc);
        int reading = 1;
        int seen = 0;
        String requestId = null;
        WalletRpcResponseData data = null;
        while (reading != 0) {
            int index = composite.A(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                requestId = composite.r(desc, 0);
                // seen is OR-ed per field. Both id and data must arrive, giving 3, or the
                // constructor refuses.
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // A new data serializer is built from dataSerializer on every read. The element
                // type comes from the caller, not from this class.
                data = (WalletRpcResponseData) composite.s(desc, 1, WalletRpcResponseData.Companion.serializer(this.dataSerializer), data);
                seen |= 2;
            }
        }
        composite.B(desc);
        return new WalletRpcResponse<>(seen, requestId, data);
    }

    @Override
    public final G5.a_2[] c() {
        G5.a_2 responseDataSerializer = WalletRpcResponseData.Companion.serializer(this.dataSerializer);
        return new G5.a_2[]{o0_2.a, responseDataSerializer};
    }

    @Override
    public final void e(Y5.d_2 encoder, Object value) {
        WalletRpcResponse response = (WalletRpcResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        I5.g_2 desc = this.descriptor;
        Y5.d_2 composite = encoder.g(desc);
        composite.V(desc, 0, response.requestId);
        composite.R(desc, 1, WalletRpcResponseData.Companion.serializer(this.dataSerializer), response.data);
        composite.Z(desc);
    }
}
