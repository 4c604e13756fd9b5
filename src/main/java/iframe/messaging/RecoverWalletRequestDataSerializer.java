package iframe.messaging;

import K5.o0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for RecoverWalletRequestData, with three string elements at indices 0 to 2.
 */
public final class RecoverWalletRequestDataSerializer implements K5.E_2 {
    private static final I5.g_2 descriptor;
    public static final RecoverWalletRequestDataSerializer INSTANCE = new RecoverWalletRequestDataSerializer();

    static {
        // Element indices follow the order of these m calls. The decoder, the encoder and c() all
        // rely on that order.
        K5.d0_2 pluginGeneratedSerialDescriptor = new K5.d0_2("io.privy.sdk.webview.RecoverWalletRequestData", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.m("accessToken", false);
        pluginGeneratedSerialDescriptor.m("entropyId", false);
        pluginGeneratedSerialDescriptor.m("entropyIdVerifier", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final G5.a_2[] a() {
        return K5.b0_2.b;
    }

    /**
     * Each decoded element sets bit 1 << index in the mask. For example, all three elements give 1
     * | 2 | 4 = 7. Elements may arrive in any order.
     */
    @Override
    public final Object b(J5.b_2 decoder) {
        I5.g_2 descriptor2 = descriptor;
        J5.a_2 compositeDecoderBeginStructure = decoder.u(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        int iDecodeElementIndex = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.A(descriptor2);
            // -1 means there are no more elements. Any index other than -1, 0, 1 or 2 throws
            // UnknownFieldException.
            if (iDecodeElementIndex2 == -1) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                str = compositeDecoderBeginStructure.r(descriptor2, 0);
                iDecodeElementIndex |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                str2 = compositeDecoderBeginStructure.r(descriptor2, 1);
                iDecodeElementIndex |= 2;
            } else {
                if (iDecodeElementIndex2 != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                str3 = compositeDecoderBeginStructure.r(descriptor2, 2);
                iDecodeElementIndex |= 4;
            }
        }
        compositeDecoderBeginStructure.B(descriptor2);
        // Passes the mask on, and the constructor rejects it unless all three bits are set.
        return new RecoverWalletRequestData(iDecodeElementIndex, str, str2, str3);
    }

    /**
     * One serializer per element, in descriptor index order.
     */
    @Override
    public final G5.a_2[] c() {
        o0_2 stringSerializer = o0_2.a;
        return new G5.a_2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final I5.g_2 d() {
        return descriptor;
    }

    /**
     * Writes the elements in index order 0, 1, 2, matching the descriptor.
     */
    @Override
    public final void e(Y5.d_2 encoder, Object obj) {
        RecoverWalletRequestData recoverWalletRequestData = (RecoverWalletRequestData) obj;
        Intrinsics.checkNotNullParameter(recoverWalletRequestData, "value");
        I5.g_2 descriptor2 = descriptor;
        Y5.d_2 encoderBeginStructure = encoder.g(descriptor2);
        encoderBeginStructure.V(descriptor2, 0, recoverWalletRequestData.accessToken);
        encoderBeginStructure.V(descriptor2, 1, recoverWalletRequestData.entropyId);
        encoderBeginStructure.V(descriptor2, 2, recoverWalletRequestData.entropyIdVerifier);
        encoderBeginStructure.Z(descriptor2);
    }
}
