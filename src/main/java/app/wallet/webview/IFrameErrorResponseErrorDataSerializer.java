package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class IFrameErrorResponseErrorDataSerializer
        implements K5.E_2 {

    public static final IFrameErrorResponseErrorDataSerializer INSTANCE = new IFrameErrorResponseErrorDataSerializer();

    private static final I5.g_2 descriptor;

    static {
        // The name nests under PrivyIFrameErrorResponse. This serializer handles element 2,
        // "error", of that response.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.PrivyIFrameErrorResponse.ErrorData", INSTANCE, 2);
        generatedDescriptor.m("type", false);
        generatedDescriptor.m("message", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public G5.a_2[] c() {
        // One entry per element: index 0 for "type", 1 for "message".
        G5.a_2[] serializers = new G5.a_2[2];
        serializers[0] = o0_2.a;
        serializers[1] = o0_2.a;

        return serializers;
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
        I5.g_2 descriptor = IFrameErrorResponseErrorDataSerializer.descriptor;
        J5.a_2 input = decoder.u(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String type = null;
        String message = null;
        // type sets bit 1 and message bit 2. A message without type gives 2 and is rejected.
        while (loop) {
            index = input.A(descriptor);
            switch (index) {
                case 0:
                    type = input.r(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    message = input.r(descriptor, 1);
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
        return new IFrameErrorData(bitMask, type, message);
    }

    @Override
    public void e(Y5.d_2 encoder, Object obj) {
        IFrameErrorData value = (IFrameErrorData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        I5.g_2 descriptor = IFrameErrorResponseErrorDataSerializer.descriptor;
        Y5.d_2 output = encoder.g(descriptor);

        output.V(descriptor, 0, value.type);
        // type then message, matching indices 0 and 1.
        output.V(descriptor, 1, value.message);

        output.Z(descriptor);
    }

}
