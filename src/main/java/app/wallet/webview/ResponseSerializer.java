/*
 * Encodes and decodes Response for one data type, whose KSerializer is given to the constructor.
 * Each instance owns a descriptor with two required elements, "method" at index 0 and "data" at
 * index 1. It uses typeSerializer for the data element in both directions. deserialize builds a
 * bit mask of 1 and 2, which Response's constructor requires in full.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ResponseSerializer
        implements GeneratedSerializer {

    /**
     * Held per instance and built in the constructor with this instance as its serializer.
     */
    private final SerialDescriptor descriptor;

    /**
     * The serializer for element 1, data.
     */
    public final KSerializer typeSerializer;

    public ResponseSerializer(final KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // The count 2 must match the two addElement calls, in index order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.WalletRpcResponseData.Response", this, 2);
        generatedDescriptor.addElement("method", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
        typeSerializer = typeSerial0;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Listed without getNullable, matching the non-null read and write of data.
        KSerializer elementSerial0 = typeSerializer;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                elementSerial0
        };
    }

    /**
     * Returns the given type serializer. The non-generic serializers here return
     * PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY instead.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{
                typeSerializer
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = this.descriptor;
        // Closed by endStructure once DECODE_DONE ends the loop.
        CompositeDecoder input = decoder.beginStructure(descriptor);

        int bitMask = 0;
        boolean loop = true;
        String method = null;
        Object data = null;
        // Reads until DECODE_DONE. A repeated index overwrites its value, and any index besides 0
        // and 1 throws UnknownFieldException.
        while (loop) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    method = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // Read with decodeSerializableElement. IFrameRequest's data uses
                    // decodeNullableSerializableElement, the form whose data may be null.
                    data = input.decodeSerializableElement(descriptor, 1, typeSerializer, data);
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
        // The argument order is mask, data, method, as the constructor expects. For example,
        // method alone gives bitMask 1, and the constructor throws.
        return new Response<>(bitMask, data, method);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final Response response = (Response) value;
        Intrinsics.checkNotNullParameter(response, "value");
        final SerialDescriptor descriptor = this.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeStringElement(descriptor, 0, response.method);
        // Written with encodeSerializableElement, paired with the decodeSerializableElement read above.
        // IFrameRequest's data uses encodeNullableSerializableElement.
        output.encodeSerializableElement(descriptor, 1, typeSerializer, response.data);

        output.endStructure(descriptor);
    }

}
