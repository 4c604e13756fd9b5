/*
 * Encodes and decodes SolanaSignMessageParams as a one-element structure holding message, a string
 * at index 0. deserialize loops until DECODE_DONE, stores the string and sets seen. The data
 * class's bitmask constructor then throws if message never appeared. serialize writes the single
 * element between beginStructure and endStructure.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SolanaSignMessageParamsSerializer implements GeneratedSerializer {
    public static final SolanaSignMessageParamsSerializer INSTANCE = new SolanaSignMessageParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One required element. Its index 0 and bit 1 are what the constructor's mask of 1 checks.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.SolanaSignMessageParams", INSTANCE, 1);
        pluginDescriptor.addElement("message", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SolanaSignMessageParamsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String message = null;
        int running = 1;
        int seen = 0;
        while (running != 0) {
            // DECODE_DONE ends the loop. An empty object leaves message null and seen 0.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index == 0) {
                    message = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Plain assignment of 1 is enough here, because message is the only element. A
                    // repeated key just overwrites the earlier value.
                    seen = 1;
                } else {
                    // Any index other than 0 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor throws unless seen has bit 1 set.
        return new SolanaSignMessageParams(seen, message);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SolanaSignMessageParams params = (SolanaSignMessageParams) value;
        Intrinsics.checkNotNullParameter(params, "value");
        SerialDescriptor descriptor = SolanaSignMessageParamsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // message is written with the non-null string path, matching StringSerializer in
        // childSerializers.
        output.encodeStringElement(descriptor, 0, params.message);
        output.endStructure(descriptor);
    }
}
