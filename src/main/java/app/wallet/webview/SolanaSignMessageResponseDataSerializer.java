/*
 * Converts SolanaSignMessageResponseData to and from a structure with one required string element,
 * signature, at index 0. The static block creates the single instance and its descriptor.
 * deserialize loops over element indices until DECODE_DONE and passes the value with a seen
 * bitmask to the data constructor, which throws if signature never appeared.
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

public final class SolanaSignMessageResponseDataSerializer implements GeneratedSerializer {
    public static final SolanaSignMessageResponseDataSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        SolanaSignMessageResponseDataSerializer solanaSignMessageResponseDataSerializer = new SolanaSignMessageResponseDataSerializer();
        instance = solanaSignMessageResponseDataSerializer;
        // The field count 1 must match the single addElement call below, which fixes signature at
        // index 0.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.SolanaSignMessageResponseData", solanaSignMessageResponseDataSerializer, 1);
        // false marks signature as required, which the data constructor enforces through bit 0 of
        // seen.
        generatedDescriptor.addElement("signature", false);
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
        // reading flips to 0 on DECODE_DONE. An empty structure leaves signature null and seen 0.
        int reading = 1;
        String signature = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = 0;
            } else {
                // Only index 0 is accepted. DECODE_DONE ends the loop and any other index throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                signature = composite.decodeStringElement(desc, 0);
                // A duplicate signature element overwrites the earlier one, and seen stays 1.
                seen = 1;
            }
        }
        composite.endStructure(desc);
        // The constructor turns a missing signature into a missing-field exception.
        return new SolanaSignMessageResponseData(seen, signature);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One String serializer, matching descriptor element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SolanaSignMessageResponseData data = (SolanaSignMessageResponseData) value;
        // A null value fails here, before the encoder begins a structure.
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes signature at index 0, the index deserialize accepts.
        composite.encodeStringElement(desc, 0, data.signature);
        composite.endStructure(desc);
    }
}
