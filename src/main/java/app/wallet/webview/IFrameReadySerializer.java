package app.wallet.webview;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for IFrameReadyResponse. It has one required field, id, read into requestId, and its
 * descriptor carries the discriminator annotation.
 */
public final class IFrameReadySerializer implements K5.E_2 {
    public static final IFrameReadySerializer instance;
    private static final I5.g_2 descriptor;

    static {
        IFrameReadySerializer iFrameReadySerializer = new IFrameReadySerializer();
        instance = iFrameReadySerializer;
        // The last argument is the field count and must match the number of m calls below, here 1.
        K5.d0_2 generatedDescriptor = new K5.d0_2("privy:iframe:ready", iFrameReadySerializer, 1);
        generatedDescriptor.m("id", false);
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
        String requestId = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.A(desc);
            // -1 ends the loop. Any index other than 0 throws, so an unexpected field index never
            // passes silently.
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                requestId = composite.r(desc, 0);
                seen = 1;
            }
        }
        composite.B(desc);
        return new IFrameReadyResponse(seen, requestId);
    }

    @Override
    public final G5.a_2[] c() {
        return new G5.a_2[]{o0_2.a};
    }

    @Override
    public final void e(Y5.d_2 encoder, Object value) {
        IFrameReadyResponse response = (IFrameReadyResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        I5.g_2 desc = descriptor;
        Y5.d_2 composite = encoder.g(desc);
        composite.V(desc, 0, response.requestId);
        composite.Z(desc);
    }
}
