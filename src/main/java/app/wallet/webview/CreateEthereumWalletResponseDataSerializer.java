/*
 * Writes and reads CreateEthereumWalletResponseData as a structure with one required string
 * element, "address", at index 0. The static descriptor is built once and shared by getDescriptor,
 * deserialize and serialize, so the index each of them uses must match the order of the addElement
 * calls. deserialize records which elements it saw in a bit mask and passes it to the data class
 * constructor, which throws when bit 1 is missing. serialize always writes the element, so a value
 * it writes decodes back with bit 1 set.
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

public final class CreateEthereumWalletResponseDataSerializer
        implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE is already set when the block passes it to the
     * descriptor. The data class constructor also reaches the descriptor through it.
     */
    public static final CreateEthereumWalletResponseDataSerializer INSTANCE = new CreateEthereumWalletResponseDataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.CreateEthereumWalletResponseData", INSTANCE, 1);
        generatedDescriptor.addElement("address", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry 0 lines up with element 0, "address", which is a plain string.
        return new KSerializer[]{
                StringSerializer.INSTANCE
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = CreateEthereumWalletResponseDataSerializer.descriptor;
        // Each beginStructure is closed by the endStructure after the loop. An exception thrown
        // inside the loop skips that call.
        CompositeDecoder input = decoder.beginStructure(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String address = null;
        // Reads until DECODE_DONE. A repeated index overwrites the earlier value and keeps its
        // bit set. Any other index throws UnknownFieldException with that index.
        while (loop) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    address = input.decodeStringElement(descriptor, 0);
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
        // For example, input without "address" ends with bitMask 0 and address null, and the
        // constructor throws the missing-field exception.
        return new CreateEthereumWalletResponseData(bitMask, address);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CreateEthereumWalletResponseData data = (CreateEthereumWalletResponseData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor descriptor = CreateEthereumWalletResponseDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeStringElement(descriptor, 0, data.address);

        output.endStructure(descriptor);
    }

}
