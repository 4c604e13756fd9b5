/*
 * Converts RecoverWalletRequestData to and from kotlinx.serialization's structured form as three
 * required string elements. The static descriptor fixes the serial name and the indices 0 to 2.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bit mask. The RecoverWalletRequestData constructor then rejects the result unless all three bits
 * are set, and serialize writes the fields back in index order.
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

public final class RecoverWalletRequestDataSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RecoverWalletRequestDataSerializer INSTANCE = new RecoverWalletRequestDataSerializer();

    static {
        // Element indices follow the order of these addElement calls. The decoder, the encoder and
        // childSerializers() all rely on that order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.RecoverWalletRequestData", INSTANCE, 3);
        pluginDescriptor.addElement("accessToken", false);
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
        SerialDescriptor descriptor = RecoverWalletRequestDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String accessToken = null;
        String entropyId = null;
        String entropyIdVerifier = null;
        // Reading element k sets bit 1 << k. For example, input without accessToken leaves 2|4 =
        // 6, and the constructor rejects it because 6 & 7 is not 7.
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // DECODE_DONE means there are no more elements. Any index other than DECODE_DONE, 0, 1 or 2 throws
            // UnknownFieldException.
            if (index == CompositeDecoder.DECODE_DONE) {
                running = false;
            } else if (index == 0) {
                accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                entropyId = compositeDecoder.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                entropyIdVerifier = compositeDecoder.decodeStringElement(descriptor, 2);
                seen |= 4;
            }
        }
        // The structure is closed once the decoder reports DECODE_DONE, before the object is
        // built.
        compositeDecoder.endStructure(descriptor);
        // The presence check happens in this constructor, so a partial payload fails here rather
        // than in the loop.
        return new RecoverWalletRequestData(seen, accessToken, entropyId, entropyIdVerifier);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A single StringSerializer serves all three slots, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecoverWalletRequestData request = (RecoverWalletRequestData) value;
        // A null value fails here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor descriptor = RecoverWalletRequestDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Fields are written in index order 0 to 2 to match the descriptor.
        output.encodeStringElement(descriptor, 0, request.accessToken);
        output.encodeStringElement(descriptor, 1, request.entropyId);
        output.encodeStringElement(descriptor, 2, request.entropyIdVerifier);
        output.endStructure(descriptor);
    }
}
