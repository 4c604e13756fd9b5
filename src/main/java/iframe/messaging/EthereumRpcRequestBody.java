/*
 * Represents an RPC request body as a method name and a list of string parameters, and implements
 * RpcRequest. The static fieldSerializers array is shared with EthereumRpcRequestBodySerializer,
 * which reads slot 1 to encode and decode params as a list of strings. equals, hashCode and
 * toString cover both fields.
 */
package iframe.messaging;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class EthereumRpcRequestBody implements RpcRequest {
    public static final EthereumRpcRequestBodyCompanion Companion = new EthereumRpcRequestBodyCompanion();
    // Serializers per field; the params list holds strings.
    public static final KSerializer[] fieldSerializers = { null, new ArrayListSerializer(StringSerializer.INSTANCE) };

    public final String method;
    public final List params;

    // Deserialization constructor: each bit of seen marks a field that was present.
    public EthereumRpcRequestBody(int seen, String method, List params) {
        super();
        // 3 requires both the method key (bit 1) and the params key (bit 2). For example, a
        // payload with only method gives seen 1 and throws.
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EthereumRpcRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.method = method;
        this.params = params;
    }

    public EthereumRpcRequestBody(String method, List params) {
        super();
        this.method = method;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EthereumRpcRequestBody)) {
            return false;
        }

        String otherMethod = ((EthereumRpcRequestBody)other).method;
        if(!Intrinsics.areEqual(this.method, otherMethod)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.params, ((EthereumRpcRequestBody)other).params)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as params hash plus method hash times 31, over the same two fields that equals
        // compares.
        return this.params.hashCode() + this.method.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "EthereumRpcRequestBody(method=" + this.method + ", params=" + this.params + ")";
    }
}
