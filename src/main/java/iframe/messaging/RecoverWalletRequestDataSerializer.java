package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RecoverWalletRequestData, with three string elements at indices 0 to 2.
 */
public final class RecoverWalletRequestDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RecoverWalletRequestDataSerializer INSTANCE = new RecoverWalletRequestDataSerializer();

    static {
        // Element indices follow the order of these addElement calls. The decoder, the encoder and
        // childSerializers() all rely on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.RecoverWalletRequestData", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("accessToken", false);
        pluginGeneratedSerialDescriptor.addElement("entropyId", false);
        pluginGeneratedSerialDescriptor.addElement("entropyIdVerifier", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Each decoded element sets bit 1 << index in the mask. For example, all three elements give 1
     * | 2 | 4 = 7. Elements may arrive in any order.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        int iDecodeElementIndex = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // DECODE_DONE means there are no more elements. Any index other than DECODE_DONE, 0, 1 or 2 throws
            // UnknownFieldException.
            if (iDecodeElementIndex2 == CompositeDecoder.DECODE_DONE) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                iDecodeElementIndex |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                str2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                iDecodeElementIndex |= 2;
            } else {
                if (iDecodeElementIndex2 != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                str3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                iDecodeElementIndex |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Passes the mask on, and the constructor rejects it unless all three bits are set.
        return new RecoverWalletRequestData(iDecodeElementIndex, str, str2, str3);
    }

    /**
     * One serializer per element, in descriptor index order.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the elements in index order 0, 1, 2, matching the descriptor.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecoverWalletRequestData recoverWalletRequestData = (RecoverWalletRequestData) obj;
        Intrinsics.checkNotNullParameter(recoverWalletRequestData, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
        encoderBeginStructure.encodeStringElement(descriptor2, 0, recoverWalletRequestData.accessToken);
        encoderBeginStructure.encodeStringElement(descriptor2, 1, recoverWalletRequestData.entropyId);
        encoderBeginStructure.encodeStringElement(descriptor2, 2, recoverWalletRequestData.entropyIdVerifier);
        encoderBeginStructure.endStructure(descriptor2);
    }
}
