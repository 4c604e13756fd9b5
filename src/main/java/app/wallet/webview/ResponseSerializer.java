package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class ResponseSerializer
        implements K5.E_2 {

    private final I5.g_2 descriptor;

    public final G5.a_2 typeSerializer;

    /**
     * Each instance builds its own descriptor, and "data" is handled by the type serializer given
     * here.
     */
    public ResponseSerializer(final G5.a_2 typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // Same serial name and element order as Response.descriptor, so change both together.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.WalletRpcResponseData.Response", this, 2);
        generatedDescriptor.m("method", false);
        generatedDescriptor.m("data", false);
        descriptor = generatedDescriptor;
        typeSerializer = typeSerial0;
    }

    @Override
    public G5.a_2[] c() {
        G5.a_2 elementSerial0 = typeSerializer;
        return new G5.a_2[]{
                o0_2.a,
                elementSerial0
        };
    }

    /**
     * Returns the given type serializer. The non-generic serializers here return K5.b0_2.b
     * instead.
     */
    @Override
    public G5.a_2[] a() {
        return new G5.a_2[]{
                typeSerializer
        };
    }

    @Override
    public I5.g_2 d() {
        return descriptor;
    }

    @Override
    public Object b(J5.b_2 decoder) {
        int index;
        I5.g_2 descriptor = this.descriptor;
        J5.a_2 input = decoder.u(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String method = null;
        Object data = null;
        while (loop) {
            index = input.A(descriptor);
            switch (index) {
                case 0:
                    method = input.r(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // Read with s. IFrameRequest's data uses q, the form whose data may be null.
                    data = input.s(descriptor, 1, typeSerializer, data);
                    bitMask |= 2;
                    break;
                case -1:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.B(descriptor);
        // Arguments run (mask, data, method), not in element order.
        return new Response<>(bitMask, data, method);
    }

    @Override
    public void e(Y5.d_2 encoder, Object obj) {
        final Response value = (Response) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        final I5.g_2 descriptor = this.descriptor;
        final Y5.d_2 output = encoder.g(descriptor);

        output.V(descriptor, 0, value.method);
        // Written with R, paired with the s read above. IFrameRequest's data uses Q.
        output.R(descriptor, 1, typeSerializer, value.data);

        output.Z(descriptor);
    }

}
