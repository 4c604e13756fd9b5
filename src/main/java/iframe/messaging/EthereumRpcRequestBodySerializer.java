/*
 * Encodes and decodes EthereumRpcRequestBody as two required elements: method, a string at index
 * 0, and params at index 1. params is handled by the list-of-strings serializer kept in
 * EthereumRpcRequestBody.fieldSerializers, so decoding, encoding and childSerializers all use one
 * shared instance. deserialize reads elements in any order and records them in seen. The body's
 * bitmask constructor rejects input missing either one.
 */
package iframe.messaging;

import java.util.List;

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

public final class EthereumRpcRequestBodySerializer implements GeneratedSerializer {
    public static final EthereumRpcRequestBodySerializer INSTANCE = new EthereumRpcRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.EthereumRpcRequestBody", INSTANCE, 2);
        pluginDescriptor.addElement("method", false);
        pluginDescriptor.addElement("params", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EthereumRpcRequestBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Taken from the data class so params is decoded with the same list serializer that
        // serialize and childSerializers use.
        KSerializer[] fieldSerializers = EthereumRpcRequestBody.fieldSerializers;
        int running = 1;
        int seen = 0;
        String method = null;
        List params = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // Passes the previous params as the old value, then casts the decoded result
                    // to List.
                    params = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, fieldSerializers[1], params);
                    seen |= 2;
                } else {
                    method = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor throws unless seen has both bits (mask 3).
        return new EthereumRpcRequestBody(seen, method, params);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the shared array is used; slot 0 is null, so method gets StringSerializer here
        // instead.
        KSerializer paramsSerializer = EthereumRpcRequestBody.fieldSerializers[1];
        return new KSerializer[] { StringSerializer.INSTANCE, paramsSerializer };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EthereumRpcRequestBody body = (EthereumRpcRequestBody) value;
        Intrinsics.checkNotNullParameter(body, "value");
        SerialDescriptor descriptor = EthereumRpcRequestBodySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, body.method);
        // Must use the same slot-1 serializer as deserialize for params to decode back to the same
        // list.
        output.encodeSerializableElement(descriptor, 1, EthereumRpcRequestBody.fieldSerializers[1], body.params);
        output.endStructure(descriptor);
    }
}
