/*
 * Encodes and decodes CreateSolanaWalletResponseData as a structure with one required string
 * element, "publicKey", at index 0. One static descriptor serves getDescriptor, deserialize and
 * serialize, and the data class constructor also fetches it through INSTANCE to report a missing
 * field. deserialize tracks the elements it read in a bit mask, and the constructor needs bit 1
 * set. serialize writes the single element between beginStructure and endStructure.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CreateSolanaWalletResponseDataSerializer
        implements GeneratedSerializer {

    /**
     * Static initializers run in textual order, so this is set before the static block runs and
     * the descriptor receives a non-null INSTANCE.
     */
    public static final CreateSolanaWalletResponseDataSerializer INSTANCE = new CreateSolanaWalletResponseDataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Only the element name differs from the Ethereum serializer. The count 1 must equal the
        // number of addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.CreateSolanaWalletResponseData", INSTANCE, 1);
        generatedDescriptor.addElement("publicKey", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 matches the one element, "publicKey", which deserialize reads with
        // decodeStringElement.
        return new KSerializer[]{
                StringSerializer.INSTANCE
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no generic parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = CreateSolanaWalletResponseDataSerializer.descriptor;
        // Opened here and closed by endStructure after DECODE_DONE.
        CompositeDecoder input = decoder.beginStructure(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String publicKey = null;
        // Reads until DECODE_DONE. A repeated index overwrites and keeps bit 1 set. Unknown
        // indices throw UnknownFieldException.
        while (loop) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    publicKey = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, a structure with publicKey read once gives bitMask 1 and passes. An empty
        // one gives 0, and the constructor throws.
        return new CreateSolanaWalletResponseData(bitMask, publicKey);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CreateSolanaWalletResponseData data = (CreateSolanaWalletResponseData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor descriptor = CreateSolanaWalletResponseDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Always written as the required element 0, so the output decodes back with bit 1 set.
        output.encodeStringElement(descriptor, 0, data.publicKey);

        output.endStructure(descriptor);
    }

}
