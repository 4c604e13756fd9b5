/*
 * Encodes and decodes IFrameErrorResponse as three required elements. They are the string "id",
 * the "event" read with the serializer at IFrameErrorResponse.childSerializers[1], and the nested
 * "error" handled by IFrameErrorResponseErrorDataSerializer. deserialize fills a bit mask with 1,
 * 2 and 4 per element, and the data class constructor requires all three bits. serialize writes
 * the three elements in index order between beginStructure and endStructure.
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

public final class IFrameErrorResponseSerializer
        implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor receives it non-null. The data class
     * constructor fetches the descriptor through it.
     */
    public static final IFrameErrorResponseSerializer INSTANCE = new IFrameErrorResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element 0 is named "id" on the wire but lands in the requestId field.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.PrivyIFrameErrorResponse", INSTANCE, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("event", false);
        generatedDescriptor.addElement("error", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Taken from the data class's static array, where index 1 holds the event serializer.
        KSerializer eventSerial1 = IFrameErrorResponse.childSerializers[1];
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                eventSerial1,
                IFrameErrorResponseErrorDataSerializer.INSTANCE
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = IFrameErrorResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Fetched once, so every event read in the loop uses the same serializer.
        KSerializer[] childSerializers = IFrameErrorResponse.childSerializers;

        int bitMask = 0;
        boolean loop = true;
        String id = null;
        IFrameEvent event = null;
        IFrameErrorData error = null;
        // Reads until DECODE_DONE. A repeated index overwrites its value, and any unknown index
        // throws UnknownFieldException.
        while (loop) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The previous event is passed as the old value, which is null on the first
                    // read.
                    event = input.decodeSerializableElement(descriptor, 1, childSerializers[1], event);
                    bitMask |= 2;
                    break;
                case 2:
                    // error is a nested structure decoded by the ErrorData serializer, which
                    // enforces its own two required fields.
                    error = input.decodeSerializableElement(descriptor, 2, IFrameErrorResponseErrorDataSerializer.INSTANCE, error);
                    bitMask |= 4;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, id and event without error give bitMask 3, and the constructor throws since
        // 3 & 7 is not 7.
        return new IFrameErrorResponse(bitMask, id, event, error);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IFrameErrorResponse response = (IFrameErrorResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor descriptor = IFrameErrorResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeStringElement(descriptor, 0, response.requestId);
        output.encodeSerializableElement(descriptor, 1, IFrameErrorResponse.childSerializers[1], response.event);
        output.encodeSerializableElement(descriptor, 2, IFrameErrorResponseErrorDataSerializer.INSTANCE, response.error);

        output.endStructure(descriptor);
    }

}
