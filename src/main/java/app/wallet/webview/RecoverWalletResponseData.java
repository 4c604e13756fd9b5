/*
 * Wraps the single required string entropyId of a wallet recovery payload.
 * RecoverWalletResponseDataSerializer builds it, and equality, hashing and text form use entropyId
 * only.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecoverWalletResponseData {
    public static final RecoverWalletResponseDataCompanion Companion = new RecoverWalletResponseDataCompanion();
    public final String entropyId;

    /**
     * deserialize passes seen with bit 0 set once entropyId was read. Seen 0 fails 0 & 1, and the
     * missing-field exception cites the serializer's descriptor.
     */
    public RecoverWalletResponseData(int seen, String entropyId) {
        // every required field must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RecoverWalletResponseDataSerializer.instance.getDescriptor());
            throw null;
        }
        this.entropyId = entropyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoverWalletResponseData)) {
            return false;
        }
        RecoverWalletResponseData that = (RecoverWalletResponseData) other;
        // areEqual compares the strings without throwing when either one is null.
        if (!Intrinsics.areEqual(this.entropyId, that.entropyId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entropyId.hashCode();
    }

    @Override
    public final String toString() {
        return util.StringBuilders.appendAndToString(new StringBuilder("RecoverWalletResponseData(entropyId="), this.entropyId, ")");
    }
}
