/*
 * Converts CreateAdditionalWalletResponseData to and from a structure whose only required element
 * is the string address, at index 0. The static block builds a single instance and its descriptor
 * once. deserialize loops over element indices until DECODE_DONE, then hands the value and a seen
 * bitmask to the data class constructor, which enforces that address was present.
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
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateAdditionalWalletResponseDataSerializer implements GeneratedSerializer {
    public static final CreateAdditionalWalletResponseDataSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CreateAdditionalWalletResponseDataSerializer createAdditionalWalletResponseDataSerializer = new CreateAdditionalWalletResponseDataSerializer();
        instance = createAdditionalWalletResponseDataSerializer;
        // The field count 1 must match the single addElement call below, which puts address at index 0.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.CreateAdditionalWalletResponseData", createAdditionalWalletResponseDataSerializer, 1);
        // false marks address as required, which matches the bit 0 check in the data class
        // constructor.
        generatedDescriptor.addElement("address", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The loop runs until DECODE_DONE sets reading to 0. An empty structure leaves address
        // null and seen 0, so construction throws a missing-field exception.
        int reading = 1;
        String address = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = 0;
            } else {
                // Index 0 reads address and DECODE_DONE ends the loop. Any other index throws instead of
                // being skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                address = composite.decodeStringElement(desc, 0);
                // A repeated address element overwrites the earlier value, and seen is simply set
                // to 1 again.
                seen = 1;
            }
        }
        composite.endStructure(desc);
        return new CreateAdditionalWalletResponseData(seen, address);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single String serializer lines up with element 0 of the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateAdditionalWalletResponseData data = (CreateAdditionalWalletResponseData) value;
        // Rejects a null value before the encoder's structure is begun.
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes address at index 0, the same index deserialize reads.
        composite.encodeStringElement(desc, 0, data.address);
        composite.endStructure(desc);
    }
}
