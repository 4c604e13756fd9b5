/*
 * Encodes and decodes CreateEthereumWalletRequestData as two required elements: accessToken, a
 * non-null string at index 0, and solanaAddress, a nullable string at index 1. deserialize reads
 * elements in any order and sets bit 1 or 2 of seen for each one. The data class constructor then
 * checks those bits, so a missing key fails even though a null value is accepted. serialize writes
 * index 0 and then index 1, using the nullable path for the address.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CreateEthereumWalletRequestDataSerializer implements GeneratedSerializer {
    public static final CreateEthereumWalletRequestDataSerializer INSTANCE = new CreateEthereumWalletRequestDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The two elements are added with optional set to false. A nullable address therefore
        // still has to appear as a key in the input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.CreateEthereumWalletRequestData", INSTANCE, 2);
        pluginDescriptor.addElement("accessToken", false);
        pluginDescriptor.addElement("solanaAddress", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateEthereumWalletRequestDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String accessToken = null;
        String solanaAddress = null;
        int running = 1;
        int seen = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // Decodes through the nullable string serializer and passes the previous value
                    // as the old value. An explicit null still sets bit 2, so it counts as
                    // present.
                    solanaAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, solanaAddress);
                    seen |= 2;
                } else {
                    // accessToken uses the plain string path, so a null value here fails inside
                    // the decoder rather than reaching the constructor.
                    accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor throws unless seen has both bits (mask 3).
        return new CreateEthereumWalletRequestData(seen, accessToken, solanaAddress);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Index 1 wraps StringSerializer as nullable to match the nullable solanaAddress. Index 0
        // stays non-null.
        return new KSerializer[] { serializer, BuiltinSerializersKt.getNullable(serializer) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateEthereumWalletRequestData request = (CreateEthereumWalletRequestData) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor descriptor = CreateEthereumWalletRequestDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.accessToken);
        // The nullable path allows request.solanaAddress to be null when writing.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, request.solanaAddress);
        output.endStructure(descriptor);
    }
}
