/*
 * Reads and writes the generic WalletRpcResponse message: a required string id at index 0 and a
 * required WalletRpcResponseData at index 1, the latter through a serializer built from
 * dataSerializer. WalletRpcResponseCompanion creates one instance per payload type, and each
 * instance owns its own descriptor, tagged with the event class discriminator annotation.
 * deserialize fills a seen bitmask that the WalletRpcResponse constructor checks.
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

public final class WalletRpcSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    /**
     * Serializer for the payload type, passed on to every WalletRpcResponseData serializer made
     * here.
     */
    public final KSerializer dataSerializer;

    public WalletRpcSerializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // The count of two matches the two addElement calls. Their order fixes id at 0 and data at
        // 1, and id is the key for requestId.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("privy:wallets:rpc", this, 2);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("data", false);
        // Sets event as the JSON class discriminator key for this message type.
        generatedDescriptor.pushClassAnnotation(new JsonDiscriminatorAnnotation());
        this.descriptor = generatedDescriptor;
        this.dataSerializer = typeSerial0;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.dataSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int reading = 1;
        int seen = 0;
        String requestId = null;
        WalletRpcResponseData data = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = 0;
            } else if (index == 0) {
                requestId = composite.decodeStringElement(desc, 0);
                // OR keeps whichever bit was set earlier, so id then data, or data then id, both
                // end at 3.
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // Each read builds a fresh WalletRpcResponseData serializer from dataSerializer.
                data = composite.decodeSerializableElement(desc, 1, WalletRpcResponseData.Companion.serializer(this.dataSerializer), data);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // If either bit is missing, this constructor throws using WalletRpcResponse's static
        // descriptor, not this instance's descriptor.
        return new WalletRpcResponse<>(seen, requestId, data);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer responseDataSerializer = WalletRpcResponseData.Companion.serializer(this.dataSerializer);
        return new KSerializer[]{StringSerializer.INSTANCE, responseDataSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WalletRpcResponse response = (WalletRpcResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor desc = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, response.requestId);
        composite.encodeSerializableElement(desc, 1, WalletRpcResponseData.Companion.serializer(this.dataSerializer), response.data);
        composite.endStructure(desc);
    }
}
