/*
 * Encodes and decodes SignMessageRequest as two required elements: method, a string at index 0,
 * and params at index 1. params is a nested structure handled by
 * SolanaSignMessageParamsSerializer, so its own missing-field check runs while the outer one is
 * still decoding. deserialize records each element in seen. The request's bitmask constructor
 * rejects input missing either key.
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

public final class SignMessageRequestSerializer implements GeneratedSerializer {
    public static final SignMessageRequestSerializer INSTANCE = new SignMessageRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Two elements, method then params, both marked not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.privy.sdk.webview.SolanaRpcRequestBody.SignMessageRequest", INSTANCE, 2);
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
        SerialDescriptor descriptor = SignMessageRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int running = 1;
        int seen = 0;
        String method = null;
        SolanaSignMessageParams params = null;
        while (running != 0) {
            // DECODE_DONE means no more elements. Elements may arrive in
            // any order.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // Delegates the nested params object to SolanaSignMessageParamsSerializer,
                    // passing any earlier value as the old value.
                    params = (SolanaSignMessageParams) compositeDecoder.decodeSerializableElement(descriptor, 1, SolanaSignMessageParamsSerializer.INSTANCE, params);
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
        return new SignMessageRequest(seen, method, params);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order: StringSerializer for method and the params
        // serializer for the nested object.
        return new KSerializer[] { StringSerializer.INSTANCE, SolanaSignMessageParamsSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SignMessageRequest request = (SignMessageRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor descriptor = SignMessageRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.method);
        // params is written as a nested structure by the same serializer deserialize uses, so the
        // output decodes back symmetrically.
        output.encodeSerializableElement(descriptor, 1, SolanaSignMessageParamsSerializer.INSTANCE, request.params);
        output.endStructure(descriptor);
    }
}
