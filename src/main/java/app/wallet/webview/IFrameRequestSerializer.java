/*
 * Encodes and decodes IFrameRequest for one data type, given by the KSerializer passed to the
 * constructor. Unlike the non-generic serializers, each instance builds its own descriptor and
 * reports typeSerializer as its type parameter. The event element uses
 * IFrameRequest.childSerializers[1], and data is read and written as nullable with typeSerializer.
 * deserialize collects a bit mask of 1, 2 and 4, which IFrameRequest's constructor requires in
 * full.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IFrameRequestSerializer
        implements GeneratedSerializer {

    /**
     * Held per instance and built in the constructor with this instance as its serializer.
     */
    private final SerialDescriptor descriptor;

    /**
     * The serializer for the data element, used both to read and to write element 2.
     */
    public final KSerializer typeSerializer;

    public IFrameRequestSerializer(final KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // The count 3 must equal the addElement calls that follow, in index order: id, event,
        // data.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.PrivyIFrameRequest", this, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("event", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
        typeSerializer = typeSerial0;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer eventSerial1 = IFrameRequest.childSerializers[1];
        // data's entry wraps typeSerializer with getNullable, in line with the nullable read and
        // write for element 2.
        KSerializer dataSerial2 = BuiltinSerializersKt.getNullable(typeSerializer);
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                eventSerial1,
                dataSerial2
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Exposes the one type argument, the data type serializer.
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
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Index 1 of this array is the event serializer. The other entries are null.
        KSerializer[] childSerializers = IFrameRequest.childSerializers;

        int bitMask = 0;
        boolean loop = true;
        String id = null;
        IFrameEvent event = null;
        Object data = null;
        // Reads until DECODE_DONE. A repeated index overwrites its value, and any other index
        // throws UnknownFieldException.
        while (loop) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The earlier event, null on the first read, is passed as the old value.
                    event = input.decodeSerializableElement(descriptor, 1, childSerializers[1], event);
                    bitMask |= 2;
                    break;
                case 2:
                    // the data element may be null
                    data = input.decodeNullableSerializableElement(descriptor, 2, typeSerializer, data);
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
        // For example, id and data without event give bitMask 5, and the constructor throws since
        // 5 & 7 is not 7.
        return new IFrameRequest<>(bitMask, id, event, data);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final IFrameRequest request = (IFrameRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        final SerialDescriptor descriptor = this.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);

        // Elements are written in index order: id, event, data.
        output.encodeStringElement(descriptor, 0, request.id);
        output.encodeSerializableElement(descriptor, 1, IFrameRequest.childSerializers[1], request.event);
        // encodeNullableSerializableElement here pairs with the decodeNullableSerializableElement
        // read for element 2.
        output.encodeNullableSerializableElement(descriptor, 2, typeSerializer, request.data);

        output.endStructure(descriptor);
    }

}
