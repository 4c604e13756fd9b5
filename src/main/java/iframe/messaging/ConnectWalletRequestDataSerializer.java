/*
 * Converts ConnectWalletRequestData to and from kotlinx.serialization's structured form as four
 * required string elements: accessToken, chainType, entropyId and entropyIdVerifier. The static
 * descriptor fixes the serial name and the element order, and deserialize, serialize and
 * childSerializers all index elements by that order. deserialize accepts elements in any order and
 * records each one as a bit in a mask. It then hands the mask and the values to the
 * ConnectWalletRequestData constructor.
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

public final class ConnectWalletRequestDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final ConnectWalletRequestDataSerializer INSTANCE = new ConnectWalletRequestDataSerializer();

    static {
        // The last argument, 4, is the element count and must equal the number of addElement
        // calls. The order of those calls gives accessToken index 0 through entropyIdVerifier
        // index 3, and false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.ConnectWalletRequestData", INSTANCE, 4);
        pluginDescriptor.addElement("accessToken", false);
        pluginDescriptor.addElement("chainType", false);
        pluginDescriptor.addElement("entropyId", false);
        pluginDescriptor.addElement("entropyIdVerifier", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConnectWalletRequestDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Each local starts as null. An element absent from the input stays null, and only its
        // clear bit in seen shows that it is missing.
        String accessToken = null;
        String chainType = null;
        String entropyId = null;
        String entropyIdVerifier = null;
        // Reading element k sets bit 1 << k. For example, reading all four elements gives 1|2|4|8
        // = 15, while input without entropyId leaves 1|2|8 = 11.
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // DECODE_DONE ends the loop. Any index outside 0 to 3 throws UnknownFieldException.
            if (index == CompositeDecoder.DECODE_DONE) {
                running = false;
            } else if (index == 0) {
                accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                chainType = compositeDecoder.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                entropyId = compositeDecoder.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                entropyIdVerifier = compositeDecoder.decodeStringElement(descriptor, 3);
                seen |= 8;
            }
        }
        // The structure is closed only after DECODE_DONE, so the decoder finishes its input before
        // the object is built.
        compositeDecoder.endStructure(descriptor);
        // The mask goes to the constructor together with the values, so the constructor can tell
        // which elements were actually present.
        return new ConnectWalletRequestData(seen, accessToken, chainType, entropyId, entropyIdVerifier);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single StringSerializer fills all four slots, in the same index order as the
        // descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectWalletRequestData request = (ConnectWalletRequestData) value;
        // A null value fails here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor descriptor = ConnectWalletRequestDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Elements are written in index order 0 to 3 to match the descriptor, and endStructure
        // then closes the structure.
        output.encodeStringElement(descriptor, 0, request.accessToken);
        output.encodeStringElement(descriptor, 1, request.chainType);
        output.encodeStringElement(descriptor, 2, request.entropyId);
        output.encodeStringElement(descriptor, 3, request.entropyIdVerifier);
        output.endStructure(descriptor);
    }
}
