/*
 * Encodes and decodes CreateAdditionalWalletRequestData as a three-element structure: accessToken
 * and primaryWalletAddress as strings at indices 0 and 1, and hdWalletIndex as an int at index 2.
 * The static descriptor fixes these names and indices and marks none of them optional. serialize
 * writes the elements in index order. deserialize accepts them in whatever order the decoder
 * reports, records each in a bitmask, and leaves the presence check to the data class's bitmask
 * constructor.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CreateAdditionalWalletRequestDataSerializer implements GeneratedSerializer {
    public static final CreateAdditionalWalletRequestDataSerializer INSTANCE = new CreateAdditionalWalletRequestDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must agree with the three addElement calls below, with the indices
        // used in serialize and deserialize, and with the array in childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.CreateAdditionalWalletRequestData", INSTANCE, 3);
        pluginDescriptor.addElement("accessToken", false);
        pluginDescriptor.addElement("primaryWalletAddress", false);
        pluginDescriptor.addElement("hdWalletIndex", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateAdditionalWalletRequestDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String accessToken = null;
        String primaryWalletAddress = null;
        // 0 is only a placeholder. A missing index is caught by the seen check in the constructor,
        // not by this default.
        int hdWalletIndex = 0;
        int running = 1;
        int seen = 0;
        while (running != 0) {
            // The decoder reports element indices in whatever order they appear in the input, and
            // DECODE_DONE (-1) when the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        hdWalletIndex = compositeDecoder.decodeIntElement(descriptor, 2);
                        // Bit 4 marks index 2, just as bits 2 and 1 mark indices 1 and 0. A
                        // repeated key overwrites the earlier value and sets the same bit again.
                        seen |= 4;
                    } else {
                        primaryWalletAddress = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                running = 0;
            }
        }
        // Closes the structure before the result is built, so the decoder is finished even if the
        // constructor then throws for a missing field.
        compositeDecoder.endStructure(descriptor);
        // seen is passed on unchanged; the constructor throws unless all three bits (mask 7) are
        // set.
        return new CreateAdditionalWalletRequestData(seen, hdWalletIndex, accessToken, primaryWalletAddress);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        // Indices 0 and 1 share StringSerializer and index 2 uses IntSerializer, in descriptor
        // order.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateAdditionalWalletRequestData request = (CreateAdditionalWalletRequestData) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor descriptor = CreateAdditionalWalletRequestDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.accessToken);
        output.encodeStringElement(descriptor, 1, request.primaryWalletAddress);
        // The int goes last, matching its descriptor index 2.
        output.encodeIntElement(descriptor, 2, request.hdWalletIndex);
        output.endStructure(descriptor);
    }
}
