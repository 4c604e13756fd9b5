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
 * Serializer for ConnectWalletRequestData, with four string elements.
 */
public final class ConnectWalletRequestDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ConnectWalletRequestDataSerializer INSTANCE = new ConnectWalletRequestDataSerializer();

    static {
        // Here chainType is index 1, unlike RpcRequestData where it is index 3. Indices and mask
        // bits follow this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.ConnectWalletRequestData", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("accessToken", false);
        pluginGeneratedSerialDescriptor.addElement("chainType", false);
        pluginGeneratedSerialDescriptor.addElement("entropyId", false);
        pluginGeneratedSerialDescriptor.addElement("entropyIdVerifier", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Each element sets bit 1 << index. All four give 15, and the constructor receives that mask.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int iDecodeElementIndex = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // DECODE_DONE ends the loop. Any index outside 0 to 3 throws UnknownFieldException.
            if (iDecodeElementIndex2 == CompositeDecoder.DECODE_DONE) {
                z = false;
            } else if (iDecodeElementIndex2 == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                iDecodeElementIndex |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                str2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                iDecodeElementIndex |= 2;
            } else if (iDecodeElementIndex2 == 2) {
                str3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                iDecodeElementIndex |= 4;
            } else {
                if (iDecodeElementIndex2 != 3) {
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                str4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                iDecodeElementIndex |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        return new ConnectWalletRequestData(iDecodeElementIndex, str, str2, str3, str4);
    }

    /**
     * Four string serializers, in descriptor index order.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the elements in the same index order as the descriptor above.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectWalletRequestData connectWalletRequestData = (ConnectWalletRequestData) obj;
        Intrinsics.checkNotNullParameter(connectWalletRequestData, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
        encoderBeginStructure.encodeStringElement(descriptor2, 0, connectWalletRequestData.accessToken);
        encoderBeginStructure.encodeStringElement(descriptor2, 1, connectWalletRequestData.chainType);
        encoderBeginStructure.encodeStringElement(descriptor2, 2, connectWalletRequestData.entropyId);
        encoderBeginStructure.encodeStringElement(descriptor2, 3, connectWalletRequestData.entropyIdVerifier);
        encoderBeginStructure.endStructure(descriptor2);
    }
}
