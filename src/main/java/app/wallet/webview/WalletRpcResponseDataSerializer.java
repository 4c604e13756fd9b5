package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Generic serializer for WalletRpcResponseData: index 0 is address and index 1 is response, whose
 * serializer is derived from dataSerializer. There is one instance per type argument.
 */
public final class WalletRpcResponseDataSerializer implements K5.E_2 {
    private final I5.g_2 descriptor;
    public final G5.a_2 dataSerializer;

    public WalletRpcResponseDataSerializer(G5.a_2 typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // The field count 2 matches the two m calls. Their order fixes indices 0 and 1 as used in
        // b and e.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.WalletRpcResponseData", this, 2);
        generatedDescriptor.m("address", false);
        generatedDescriptor.m("response", false);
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
        String address = null;
        Response response = null;
        while (reading != 0) {
            int index = composite.A(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                address = composite.r(desc, 0);
                // seen gets 1 for address and 2 for response. The constructor needs both, giving
                // 3; a missing response leaves 1 and is refused.
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // Response's serializer is rebuilt from dataSerializer on each read and write.
                response = (Response) composite.s(desc, 1, Response.Companion.serializer(this.dataSerializer), response);
                seen |= 2;
            }
        }
        composite.B(desc);
        return new WalletRpcResponseData<>(seen, address, response);
    }

    @Override
    public final G5.a_2[] c() {
        G5.a_2 responseSerializer = Response.Companion.serializer(this.dataSerializer);
        return new G5.a_2[]{o0_2.a, responseSerializer};
    }

    @Override
    public final void e(Y5.d_2 encoder, Object value) {
        WalletRpcResponseData data = (WalletRpcResponseData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        I5.g_2 desc = this.descriptor;
        Y5.d_2 composite = encoder.g(desc);
        composite.V(desc, 0, data.address);
        composite.R(desc, 1, Response.Companion.serializer(this.dataSerializer), data.response);
        composite.Z(desc);
    }
}
