/*
 * Holds the single message string of a sign-message request, with equality and hashing by that
 * string alone. The public constructor null-checks message. The bitmask constructor used after
 * decoding throws if message was absent.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import util.StringBuilders;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SolanaSignMessageParams {
    public static final SolanaSignMessageParamsCompanion Companion = new SolanaSignMessageParamsCompanion();
    public final String message;

    // Deserialization constructor: bit 0 of seen marks that the message was present.
    public SolanaSignMessageParams(int seen, String message) {
        // A payload without message arrives here with seen 0 and throws, instead of storing a null
        // message.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SolanaSignMessageParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    public SolanaSignMessageParams(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SolanaSignMessageParams)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((SolanaSignMessageParams)other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Produces SolanaSignMessageParams(message=…). StringBuilders.appendAndToString appends
        // the message and the closing parenthesis.
        return StringBuilders.appendAndToString(new StringBuilder("SolanaSignMessageParams(message="), this.message, ")");
    }
}
