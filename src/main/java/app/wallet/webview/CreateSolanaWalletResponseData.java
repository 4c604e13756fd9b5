/*
 * Holds one required string, publicKey, and is built by
 * CreateSolanaWalletResponseDataSerializer.deserialize through the bit-mask constructor. equals,
 * hashCode and toString all rest on publicKey alone.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import util.StringBuilders;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateSolanaWalletResponseData {

    /**
     * Companion.serializer() returns CreateSolanaWalletResponseDataSerializer.INSTANCE.
     */
    public static final CreateSolanaWalletResponseDataCompanion Companion = new CreateSolanaWalletResponseDataCompanion();

    public final String publicKey;

    /**
     * Bit 1 marks "publicKey". For example, seen 1 passes and seen 0 goes to throwMissingFieldException.
     */
    public CreateSolanaWalletResponseData(final int seen, final String publicKey) {
        // the required field must have been read
        if (1 == (seen & 1)) {
            this.publicKey = publicKey;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateSolanaWalletResponseDataSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null raises NullPointerException, so
            // publicKey is never left unset.
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateSolanaWalletResponseData)) return false;
        final CreateSolanaWalletResponseData that = (CreateSolanaWalletResponseData) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so this line
        // does not throw on a null publicKey.
        if (!Intrinsics.areEqual(this.publicKey, that.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only publicKey.
        return this.publicKey.hashCode();
    }

    @Override
    public final String toString() {
        // For publicKey abc this gives CreateSolanaWalletResponseData(publicKey=abc).
        return StringBuilders.appendAndToString(new StringBuilder("CreateSolanaWalletResponseData(publicKey="), this.publicKey, ")");
    }

}
