package iframe.messaging;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for RpcRequestData, with six elements. Index 4 is an int and index 5 is the request.
 */
public final class RpcRequestDataSerializer implements K5.E_2 {
    private static final I5.g_2 descriptor;
    public static final RpcRequestDataSerializer INSTANCE = new RpcRequestDataSerializer();

    static {
        // The order of these m calls fixes the element indices and the mask bits. Index k maps to
        // bit 1 << k.
        K5.d0_2 pluginGeneratedSerialDescriptor = new K5.d0_2("io.privy.sdk.webview.RpcRequestData", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.m("accessToken", false);
        pluginGeneratedSerialDescriptor.m("entropyId", false);
        pluginGeneratedSerialDescriptor.m("entropyIdVerifier", false);
        pluginGeneratedSerialDescriptor.m("chainType", false);
        pluginGeneratedSerialDescriptor.m("hdWalletIndex", false);
        pluginGeneratedSerialDescriptor.m("request", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G5.a_2[] a() {
        return K5.b0_2.b;
    }

    /**
     * The mask collects one bit per decoded element. For example, hdWalletIndex at index 4 sets
     * 16, and all six set 63.
     */
    @Override
    public final Object b(J5.b_2 decoder) {
        I5.g_2 descriptor2 = descriptor;
        J5.a_2 compositeDecoderBeginStructure = decoder.u(descriptor2);
        G5.a_2[] serializerSourceArr = RpcRequestData.serializers;
        String str = null;
        int i = 0;
        int i2 = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        RpcRequest rpcRequest = null;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.A(descriptor2);
            // -1 ends the loop. Any index outside 0 to 5 throws UnknownFieldException.
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = compositeDecoderBeginStructure.r(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = compositeDecoderBeginStructure.r(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = compositeDecoderBeginStructure.r(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = compositeDecoderBeginStructure.r(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    i2 = compositeDecoderBeginStructure.a(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    // The request is decoded with the serializer at RpcRequestData.serializers[5],
                    // which must stay at that slot.
                    rpcRequest = (RpcRequest) compositeDecoderBeginStructure.s(descriptor2, 5, serializerSourceArr[5], rpcRequest);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.B(descriptor2);
        // The constructor rejects the mask unless all six bits are set.
        return new RpcRequestData(i, str, str2, str3, str4, i2, rpcRequest);
    }

    /**
     * Per-element serializers in index order. Slot 4 is K5.L_2.a for the int, and slot 5 is shared
     * with the decoder.
     */
    @Override
    public final G5.a_2[] c() {
        G5.a_2 serializerSourceSerializer = RpcRequestData.serializers[5];
        o0_2 stringSerializer = o0_2.a;
        return new G5.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, K5.L_2.a, serializerSourceSerializer};
    }

    @Override
    public final I5.g_2 d() {
        return descriptor;
    }

    /**
     * Writes the six elements in descriptor order. The int and the request use their own write
     * calls.
     */
    @Override
    public final void e(Y5.d_2 encoder, Object obj) {
        RpcRequestData rpcRequestData = (RpcRequestData) obj;
        Intrinsics.checkNotNullParameter(rpcRequestData, "value");
        I5.g_2 descriptor2 = descriptor;
        Y5.d_2 encoderBeginStructure = encoder.g(descriptor2);
        encoderBeginStructure.V(descriptor2, 0, rpcRequestData.accessToken);
        encoderBeginStructure.V(descriptor2, 1, rpcRequestData.entropyId);
        encoderBeginStructure.V(descriptor2, 2, rpcRequestData.entropyIdVerifier);
        encoderBeginStructure.V(descriptor2, 3, rpcRequestData.chainType);
        encoderBeginStructure.N(4, rpcRequestData.hdWalletIndex, descriptor2);
        encoderBeginStructure.R(descriptor2, 5, RpcRequestData.serializers[5], rpcRequestData.request);
        encoderBeginStructure.Z(descriptor2);
    }
}
