package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class IFrameErrorResponseSerializer
        implements K5.E_2 {

    public static final IFrameErrorResponseSerializer INSTANCE = new IFrameErrorResponseSerializer();

    private static final I5.g_2 descriptor;

    static {
        // Element "id" is stored in the field requestId. The element name, not the field name, is
        // what is encoded.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.PrivyIFrameErrorResponse", INSTANCE, 3);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("event", false);
        generatedDescriptor.m("error", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public G5.a_2[] c() {
        // Only slot 1 of IFrameErrorResponse.childSerializers is used. Slots 0 and 2 are null and
        // never read.
        G5.a_2 eventSerial1 = IFrameErrorResponse.childSerializers[1];
        return new G5.a_2[]{
                o0_2.a,
                eventSerial1,
                IFrameErrorResponseErrorDataSerializer.INSTANCE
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
        I5.g_2 descriptor = IFrameErrorResponseSerializer.descriptor;
        J5.a_2 input = decoder.u(descriptor);
        // Reading this field runs IFrameErrorResponse's static init, which calls
        // IFrameEvent.Companion.serializer().
        G5.a_2[] childSerializers = IFrameErrorResponse.childSerializers;

        int bitMask = 0;
        boolean loop = true;
        String id = null;
        IFrameEvent event = null;
        IFrameErrorData error = null;
        // id sets bit 1, event bit 2 and error bit 4. All three give 7, which the constructor
        // requires.
        while (loop) {
            index = input.A(descriptor);
            switch (index) {
                case 0:
                    id = input.r(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    event = (IFrameEvent) input.s(descriptor, 1, childSerializers[1], event);
                    bitMask |= 2;
                    break;
                case 2:
                    error = (IFrameErrorData) input.s(descriptor, 2, IFrameErrorResponseErrorDataSerializer.INSTANCE, error);
                    bitMask |= 4;
                    break;
                case -1:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.B(descriptor);
        // Arguments follow element order: id, event, error.
        return new IFrameErrorResponse(bitMask, id, event, error);
    }

    @Override
    public void e(Y5.d_2 encoder, Object obj) {
        IFrameErrorResponse value = (IFrameErrorResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        I5.g_2 descriptor = IFrameErrorResponseSerializer.descriptor;
        Y5.d_2 output = encoder.g(descriptor);

        // Elements are written in index order 0, 1, 2, matching the descriptor.
        output.V(descriptor, 0, value.requestId);
        output.R(descriptor, 1, IFrameErrorResponse.childSerializers[1], value.event);
        output.R(descriptor, 2, IFrameErrorResponseErrorDataSerializer.INSTANCE, value.error);

        output.Z(descriptor);
    }

}
