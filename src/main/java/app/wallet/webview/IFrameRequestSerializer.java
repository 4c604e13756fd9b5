package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class IFrameRequestSerializer
        implements K5.E_2 {

    private final I5.g_2 descriptor;

    public final G5.a_2 typeSerializer;

    public IFrameRequestSerializer(final G5.a_2 typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // Same name and element order as IFrameRequest.descriptor, so keep both in step.
        K5.d0_2 generatedDescriptor = new K5.d0_2("io.privy.wallet.webview.PrivyIFrameRequest", this, 3);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("event", false);
        generatedDescriptor.m("data", false);
        descriptor = generatedDescriptor;
        typeSerializer = typeSerial0;
    }

    @Override
    public G5.a_2[] c() {
        G5.a_2 eventSerial1 = IFrameRequest.childSerializers[1];
        // data's entry wraps typeSerializer with c1.a_2.e0, in line with the q read and Q write
        // for element 2.
        G5.a_2 dataSerial2 = c1.a_2.e0(typeSerializer);
        return new G5.a_2[]{
                o0_2.a,
                eventSerial1,
                dataSerial2
        };
    }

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
        // Only slot 1 is read. Touching this field runs IFrameRequest's static init.
        G5.a_2[] childSerializers = IFrameRequest.childSerializers;

        int bitMask = 0;
        boolean loop = true;
        String id = null;
        IFrameEvent event = null;
        Object data = null;
        // id sets bit 1, event bit 2 and data bit 4. A data element present as null still sets bit
        // 4. An absent one does not, and the constructor rejects it.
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
                    // the data element may be null
                    data = input.q(descriptor, 2, typeSerializer, data);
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
        return new IFrameRequest<>(bitMask, id, event, data);
    }

    @Override
    public void e(Y5.d_2 encoder, Object obj) {
        final IFrameRequest value = (IFrameRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        final I5.g_2 descriptor = this.descriptor;
        final Y5.d_2 output = encoder.g(descriptor);

        output.V(descriptor, 0, value.id);
        output.R(descriptor, 1, IFrameRequest.childSerializers[1], value.event);
        // Q here pairs with the q read for element 2.
        output.Q(descriptor, 2, typeSerializer, value.data);

        output.Z(descriptor);
    }

}
