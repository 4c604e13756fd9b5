/*
 * Converts RpcRequestData to and from kotlinx.serialization's structured form as six elements:
 * four strings, an int and a polymorphic request. The static descriptor fixes the element names
 * and indices, and deserialize, serialize and childSerializers all follow that order. The request
 * element goes through RpcRequestData.serializers[5], the sealed-class serializer defined on the
 * data class. deserialize records each element it reads as a bit in a mask, which the
 * RpcRequestData constructor checks against 63.
 */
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

public final class RpcRequestDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RpcRequestDataSerializer INSTANCE = new RpcRequestDataSerializer();

    static {
        // The order of these addElement calls fixes the element indices and the mask bits. Index k
        // maps to bit 1 << k.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.RpcRequestData", INSTANCE, 6);
        pluginDescriptor.addElement("accessToken", false);
        pluginDescriptor.addElement("entropyId", false);
        pluginDescriptor.addElement("entropyIdVerifier", false);
        pluginDescriptor.addElement("chainType", false);
        pluginDescriptor.addElement("hdWalletIndex", false);
        pluginDescriptor.addElement("request", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RpcRequestDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // This array is taken from the data class, so decoding uses the same sealed serializer for
        // request as serialize and childSerializers.
        KSerializer[] serializers = RpcRequestData.serializers;
        String accessToken = null;
        int seen = 0;
        // hdWalletIndex falls back to 0 when it is absent, but its clear bit 16 still makes the
        // constructor reject the result.
        int hdWalletIndex = 0;
        String entropyId = null;
        String entropyIdVerifier = null;
        String chainType = null;
        // rpcRequest starts as null and is also passed as the previous value when the request
        // element is decoded.
        RpcRequest rpcRequest = null;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // DECODE_DONE ends the loop. Any index outside 0 to 5 throws UnknownFieldException.
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    running = false;
                    break;
                case 0:
                    accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    entropyId = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    entropyIdVerifier = compositeDecoder.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    chainType = compositeDecoder.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    hdWalletIndex = compositeDecoder.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The request is decoded through the sealed serializer in slot 5, and the
                    // result is cast to RpcRequest.
                    rpcRequest = (RpcRequest) compositeDecoder.decodeSerializableElement(descriptor, 5, serializers[5], rpcRequest);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Reading all six elements gives seen = 1+2+4+8+16+32 = 63. That is the only value the
        // loop can produce that passes the constructor's check.
        return new RpcRequestData(seen, accessToken, entropyId, entropyIdVerifier, chainType, hdWalletIndex, rpcRequest);
    }

    /**
     * Per-element serializers in index order. Slot 4 is IntSerializer.INSTANCE for the int, and
     * slot 5 is shared with the decoder.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer requestSerializer = RpcRequestData.serializers[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, requestSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RpcRequestData data = (RpcRequestData) value;
        // A null value fails here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor descriptor = RpcRequestDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, data.accessToken);
        output.encodeStringElement(descriptor, 1, data.entropyId);
        output.encodeStringElement(descriptor, 2, data.entropyIdVerifier);
        output.encodeStringElement(descriptor, 3, data.chainType);
        // The int is written with encodeIntElement, matching IntSerializer in slot 4 of
        // childSerializers.
        output.encodeIntElement(descriptor, 4, data.hdWalletIndex);
        // The request is written through the same slot-5 sealed serializer that deserialize reads
        // with.
        output.encodeSerializableElement(descriptor, 5, RpcRequestData.serializers[5], data.request);
        output.endStructure(descriptor);
    }
}
