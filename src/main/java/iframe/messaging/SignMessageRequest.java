/*
 * Wraps SolanaSignMessageParams in a request with a method name, and implements RpcRequest. When
 * built in code, the method is fixed at "signMessage". The bitmask constructor used by
 * SignMessageRequestSerializer instead takes method from the payload, so a decoded request carries
 * whatever method string it held.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignMessageRequest implements RpcRequest {
    public static final SignMessageRequestCompanion Companion = new SignMessageRequestCompanion();
    public final String method;
    public final SolanaSignMessageParams params;

    // Deserialization constructor: each bit of seen marks a field that was present.
    public SignMessageRequest(int seen, String method, SolanaSignMessageParams params) {
        // 3 requires both the method key (bit 1) and the params key (bit 2).
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SignMessageRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.method = method;
            this.params = params;
        }
    }

    /**
     * Callers supply only the params; method is always set to "signMessage" on this path.
     */
    public SignMessageRequest(SolanaSignMessageParams solanaSignMessageParams) {
        super();
        this.method = "signMessage";
        this.params = solanaSignMessageParams;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SignMessageRequest)) {
            return false;
        }

        String otherMethod = ((SignMessageRequest)other).method;
        if(!Intrinsics.areEqual(this.method, otherMethod)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.params, ((SignMessageRequest)other).params)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes params through its message field. This agrees with equals, because
        // SolanaSignMessageParams compares by message alone.
        return this.params.message.hashCode() + this.method.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "SignMessageRequest(method=" + this.method + ", params=" + this.params + ")";
    }
}
