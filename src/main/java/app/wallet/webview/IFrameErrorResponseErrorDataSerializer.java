/*
 * Encodes and decodes IFrameErrorData as a structure of two required string elements, "type" at
 * index 0 and "message" at index 1. The static descriptor, childSerializers, the switch in
 * deserialize and the writes in serialize all use these same indices, so a change to one must be
 * made in all of them. deserialize builds a bit mask, 1 for type and 2 for message, which
 * IFrameErrorData's constructor checks for the value 3.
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

public final class IFrameErrorResponseErrorDataSerializer
        implements GeneratedSerializer {

    /**
     * Must precede the static block so the descriptor is built with a non-null INSTANCE.
     */
    public static final IFrameErrorResponseErrorDataSerializer INSTANCE = new IFrameErrorResponseErrorDataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.PrivyIFrameErrorResponse.ErrorData", INSTANCE, 2);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("message", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both entries are strings, listed in element order.
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;

        return serializers;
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
        SerialDescriptor descriptor = IFrameErrorResponseErrorDataSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String type = null;
        String message = null;
        // Elements may come in any order. A repeated index overwrites its value and leaves its bit
        // set. Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
        while (loop) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    type = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    message = input.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    loop = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // For example, reading only type gives bitMask 1, and the constructor throws because 1 & 3
        // is not 3.
        return new IFrameErrorData(bitMask, type, message);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IFrameErrorData data = (IFrameErrorData) value;
        Intrinsics.checkNotNullParameter(data, "value");
        SerialDescriptor descriptor = IFrameErrorResponseErrorDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Written in index order, type then message.
        output.encodeStringElement(descriptor, 0, data.type);
        output.encodeStringElement(descriptor, 1, data.message);

        output.endStructure(descriptor);
    }

}
