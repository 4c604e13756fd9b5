/*
 * Reads and writes IFrameReadyResponse as a structure with one required string element, keyed id
 * in the descriptor but stored in requestId. The static block creates one instance and its
 * descriptor, and tags the descriptor with the event class discriminator annotation. deserialize
 * collects the element and a seen bitmask, and the response constructor then rejects input that
 * lacked id.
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

public final class IFrameReadySerializer implements GeneratedSerializer {
    public static final IFrameReadySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        IFrameReadySerializer iFrameReadySerializer = new IFrameReadySerializer();
        instance = iFrameReadySerializer;
        // The last argument is the field count and must match the number of addElement calls below,
        // here 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("privy:iframe:ready", iFrameReadySerializer, 1);
        // The element name id is the serialized key for requestId, so renaming it changes the wire
        // format. false makes the element required.
        generatedDescriptor.addElement("id", false);
        // Attaching JsonDiscriminatorAnnotation puts event on this descriptor as the class
        // discriminator key for polymorphic JSON.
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
        String requestId = null;
        int seen = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            // DECODE_DONE ends the loop. Any index other than 0 throws, so an unexpected field index never
            // passes silently.
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A second id element overwrites the first, and seen stays 1.
                requestId = composite.decodeStringElement(desc, 0);
                seen = 1;
            }
        }
        composite.endStructure(desc);
        // With no id element, seen is 0 and this constructor throws instead of returning a
        // response with a null id.
        return new IFrameReadyResponse(seen, requestId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IFrameReadyResponse response = (IFrameReadyResponse) value;
        // A null value fails here, before the encoder starts a structure.
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Writes requestId under index 0, which the descriptor names id.
        composite.encodeStringElement(desc, 0, response.requestId);
        composite.endStructure(desc);
    }
}
