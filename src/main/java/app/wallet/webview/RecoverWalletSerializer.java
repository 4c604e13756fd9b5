/*
 * Reads and writes RecoverWalletResponse as a structure with two required elements: the string id
 * at index 0 and a nested RecoverWalletResponseData at index 1, which is delegated to that type's
 * serializer. The descriptor carries the event class discriminator annotation. deserialize stores
 * each element and ORs a bit into seen, then the response constructor checks that both bits are
 * set.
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

public final class RecoverWalletSerializer implements GeneratedSerializer {
    public static final RecoverWalletSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        RecoverWalletSerializer recoverWalletSerializer = new RecoverWalletSerializer();
        instance = recoverWalletSerializer;
        // The field count 2 must equal the number of addElement calls. The order of the addElement
        // calls fixes the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("privy:wallets:recover", recoverWalletSerializer, 2);
        // The key id maps to the requestId field.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("data", false);
        // Marks this descriptor with event as the JSON class discriminator key.
        generatedDescriptor.pushClassAnnotation(new JsonDiscriminatorAnnotation());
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
        int reading = 1;
        RecoverWalletResponseData data = null;
        String requestId = null;
        // Bits of seen are 1 for id and 2 for data, so reading both, in either order, gives 3.
        int seen = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = 0;
            } else if (index == 0) {
                requestId = composite.decodeStringElement(desc, 0);
                // OR rather than assignment keeps the data bit if data came first; for example, 2
                // | 1 = 3.
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than DECODE_DONE, 0 or 1 throws.
                    throw new UnknownFieldException(index);
                }
                // The earlier data value, null on the first read, is passed as the previous-value
                // argument.
                data = composite.decodeSerializableElement(desc, 1, RecoverWalletResponseDataSerializer.instance, data);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // If either element is missing, its bit stays clear and the constructor throws.
        return new RecoverWalletResponse(seen, requestId, data);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: String for id, then the payload serializer for data.
        return new KSerializer[]{StringSerializer.INSTANCE, RecoverWalletResponseDataSerializer.instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecoverWalletResponse response = (RecoverWalletResponse) value;
        // Rejects a null value before encoding begins.
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements are written at indices 0 and 1, the same indices deserialize reads.
        composite.encodeStringElement(desc, 0, response.requestId);
        composite.encodeSerializableElement(desc, 1, RecoverWalletResponseDataSerializer.instance, response.data);
        composite.endStructure(desc);
    }
}
