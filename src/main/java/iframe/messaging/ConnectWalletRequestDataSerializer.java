package iframe.messaging;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ConnectWalletRequestData, with four string elements.
 */
public final class ConnectWalletRequestDataSerializer implements K5.E_2 {
    private static final I5.g_2 descriptor;
    public static final ConnectWalletRequestDataSerializer INSTANCE = new ConnectWalletRequestDataSerializer();

    static {
        // Here chainType is index 1, unlike RpcRequestData where it is index 3. Indices and mask
        // bits follow this order.
        K5.d0_2 pluginGeneratedSerialDescriptor = new K5.d0_2("io.privy.sdk.webview.ConnectWalletRequestData", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.m("accessToken", false);
        pluginGeneratedSerialDescriptor.m("chainType", false);
        pluginGeneratedSerialDescriptor.m("entropyId", false);
        pluginGeneratedSerialDescriptor.m("entropyIdVerifier", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G5.a_2[] a() {
        return K5.b0_2.b;
    }

    /**
     * Each element sets bit 1 << index. All four give 15, and the constructor receives that mask.
     */
    @Override
    public final Object b(J5.b_2 decoder) {
        I5.g_2 descriptor2 = descriptor;
        J5.a_2 compositeDecoderBeginStructure = decoder.u(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int iDecodeElementIndex = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.A(descriptor2);
            // -1 ends the loop. Any index outside 0 to 3 throws UnknownFieldException.
            if (iDecodeElementIndex2 == -1) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                str = compositeDecoderBeginStructure.r(descriptor2, 0);
                iDecodeElementIndex |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                str2 = compositeDecoderBeginStructure.r(descriptor2, 1);
                iDecodeElementIndex |= 2;
            } else if (iDecodeElementIndex2 == 2) {
                str3 = compositeDecoderBeginStructure.r(descriptor2, 2);
                iDecodeElementIndex |= 4;
            } else {
                if (iDecodeElementIndex2 != 3) {
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                str4 = compositeDecoderBeginStructure.r(descriptor2, 3);
                iDecodeElementIndex |= 8;
            }
        }
        compositeDecoderBeginStructure.B(descriptor2);
        return new ConnectWalletRequestData(iDecodeElementIndex, str, str2, str3, str4);
    }

    /**
     * Four string serializers, in descriptor index order.
     */
    @Override
    public final G5.a_2[] c() {
        o0_2 stringSerializer = o0_2.a;
        return new G5.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final I5.g_2 d() {
        return descriptor;
    }

    /**
     * Writes the elements in the same index order as the descriptor above.
     */
    @Override
    public final void e(Y5.d_2 encoder, Object obj) {
        ConnectWalletRequestData connectWalletRequestData = (ConnectWalletRequestData) obj;
        Intrinsics.checkNotNullParameter(connectWalletRequestData, "value");
        I5.g_2 descriptor2 = descriptor;
        Y5.d_2 encoderBeginStructure = encoder.g(descriptor2);
        encoderBeginStructure.V(descriptor2, 0, connectWalletRequestData.accessToken);
        encoderBeginStructure.V(descriptor2, 1, connectWalletRequestData.chainType);
        encoderBeginStructure.V(descriptor2, 2, connectWalletRequestData.entropyId);
        encoderBeginStructure.V(descriptor2, 3, connectWalletRequestData.entropyIdVerifier);
        encoderBeginStructure.Z(descriptor2);
    }
}
