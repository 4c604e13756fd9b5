/*
 * Carries the single required string signature of a decoded signing result.
 * SolanaSignMessageResponseDataSerializer constructs it, and equality, hashing and text form use
 * signature only.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SolanaSignMessageResponseData {
    public static final SolanaSignMessageResponseDataCompanion Companion = new SolanaSignMessageResponseDataCompanion();
    public final String signature;

    /**
     * deserialize sets bit 0 of seen once signature is read. If signature is absent, seen 0 fails
     * 0 & 1 and the missing-field exception cites the serializer's descriptor.
     */
    public SolanaSignMessageResponseData(int seen, String signature) {
        // every required field must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SolanaSignMessageResponseDataSerializer.instance.getDescriptor());
            throw null;
        }
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolanaSignMessageResponseData)) {
            return false;
        }
        SolanaSignMessageResponseData that = (SolanaSignMessageResponseData) other;
        // areEqual handles a null signature on either side without throwing.
        if (!Intrinsics.areEqual(this.signature, that.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return util.StringBuilders.appendAndToString(new StringBuilder("SolanaSignMessageResponseData(signature="), this.signature, ")");
    }
}
