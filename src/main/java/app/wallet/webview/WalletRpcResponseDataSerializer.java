/*
 * Converts the generic WalletRpcResponseData to and from a structure with a required string
 * address at index 0 and a required response at index 1. Each instance is built for one payload
 * type and keeps that type's serializer in dataSerializer. The response element is handled by a
 * Response serializer created from dataSerializer. deserialize gathers both elements into a seen
 * bitmask, which the data constructor checks.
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
import kotlinx.serialization.internal.StringSerializer;

public final class WalletRpcResponseDataSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    /**
     * Serializer for the type parameter. It is set once in the constructor and reused for every
     * Response serializer this class builds.
     */
    public final KSerializer dataSerializer;

    public WalletRpcResponseDataSerializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // The field count 2 matches the two addElement calls. Their order fixes indices 0 and 1 as
        // used in deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.WalletRpcResponseData", this, 2);
        generatedDescriptor.addElement("address", false);
        generatedDescriptor.addElement("response", false);
        this.descriptor = generatedDescriptor;
        this.dataSerializer = typeSerial0;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Exposes the payload serializer as the single type-parameter serializer.
        return new KSerializer[]{this.dataSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int reading = 1;
        // seen collects bit 1 for address and bit 2 for response, so both together give 3.
        int seen = 0;
        String address = null;
        Response response = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = 0;
            } else if (index == 0) {
                address = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // A new Response serializer is created from dataSerializer on each read, and the
                // previous response, null at first, is passed along.
                response = composite.decodeSerializableElement(desc, 1, Response.Companion.serializer(this.dataSerializer), response);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        return new WalletRpcResponseData<>(seen, address, response);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: String for address, then the Response serializer.
        KSerializer responseSerializer = Response.Companion.serializer(this.dataSerializer);
        return new KSerializer[]{StringSerializer.INSTANCE, responseSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WalletRpcResponseData data = (WalletRpcResponseData) value;
        // A null value is rejected before encoding starts.
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor desc = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, data.address);
        // Writes response at index 1 with the same Response serializer construction that
        // deserialize uses, so both sides agree on the payload format.
        composite.encodeSerializableElement(desc, 1, Response.Companion.serializer(this.dataSerializer), data.response);
        composite.endStructure(desc);
    }
}
