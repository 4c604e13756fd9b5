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
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer for RpcRequestData, with six elements. Index 4 is an int and index 5 is the request.
 */
public final class RpcRequestDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RpcRequestDataSerializer INSTANCE = new RpcRequestDataSerializer();

    static {
        // The order of these addElement calls fixes the element indices and the mask bits. Index k
        // maps to bit 1 << k.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.RpcRequestData", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("accessToken", false);
        pluginGeneratedSerialDescriptor.addElement("entropyId", false);
        pluginGeneratedSerialDescriptor.addElement("entropyIdVerifier", false);
        pluginGeneratedSerialDescriptor.addElement("chainType", false);
        pluginGeneratedSerialDescriptor.addElement("hdWalletIndex", false);
        pluginGeneratedSerialDescriptor.addElement("request", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The mask collects one bit per decoded element. For example, hdWalletIndex at index 4 sets
     * 16, and all six set 63.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] serializerSourceArr = RpcRequestData.serializers;
        String str = null;
        int i = 0;
        int i2 = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        RpcRequest rpcRequest = null;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // DECODE_DONE ends the loop. Any index outside 0 to 5 throws UnknownFieldException.
            switch (iDecodeElementIndex) {
                case CompositeDecoder.DECODE_DONE:
                    z = false;
                    break;
                case 0:
                    str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    i2 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    // The request is decoded with the serializer at RpcRequestData.serializers[5],
                    // which must stay at that slot.
                    rpcRequest = (RpcRequest) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, serializerSourceArr[5], rpcRequest);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The constructor rejects the mask unless all six bits are set.
        return new RpcRequestData(i, str, str2, str3, str4, i2, rpcRequest);
    }

    /**
     * Per-element serializers in index order. Slot 4 is IntSerializer.INSTANCE for the int, and
     * slot 5 is shared with the decoder.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer serializerSourceSerializer = RpcRequestData.serializers[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, serializerSourceSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the six elements in descriptor order. The int and the request use their own write
     * calls.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RpcRequestData rpcRequestData = (RpcRequestData) obj;
        Intrinsics.checkNotNullParameter(rpcRequestData, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(descriptor2);
        encoderBeginStructure.encodeStringElement(descriptor2, 0, rpcRequestData.accessToken);
        encoderBeginStructure.encodeStringElement(descriptor2, 1, rpcRequestData.entropyId);
        encoderBeginStructure.encodeStringElement(descriptor2, 2, rpcRequestData.entropyIdVerifier);
        encoderBeginStructure.encodeStringElement(descriptor2, 3, rpcRequestData.chainType);
        encoderBeginStructure.encodeIntElement(descriptor2, 4, rpcRequestData.hdWalletIndex);
        encoderBeginStructure.encodeSerializableElement(descriptor2, 5, RpcRequestData.serializers[5], rpcRequestData.request);
        encoderBeginStructure.endStructure(descriptor2);
    }
}
