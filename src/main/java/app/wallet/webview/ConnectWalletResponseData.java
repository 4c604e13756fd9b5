/*
 * Holds the single string entropyId of one decoded object.
 * ConnectWalletResponseDataSerializer.deserialize builds it and passes a bitmask of the fields it
 * saw. Equality, hashing and text form all rest on entropyId alone.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConnectWalletResponseData {
    public static final ConnectWalletResponseDataCompanion Companion = new ConnectWalletResponseDataCompanion();
    public final String entropyId;

    /**
     * seen has bit 0 set once entropyId was decoded. For example, seen 0 gives 0 & 1 = 0, so the
     * missing-field exception names the entropyId element of the serializer's descriptor.
     */
    public ConnectWalletResponseData(int seen, String entropyId) {
        // every required field must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConnectWalletResponseDataSerializer.instance.getDescriptor());
            throw null;
        }
        this.entropyId = entropyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectWalletResponseData)) {
            return false;
        }
        ConnectWalletResponseData that = (ConnectWalletResponseData) other;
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
        return util.StringBuilders.appendAndToString(new StringBuilder("ConnectWalletResponseData(entropyId="), this.entropyId, ")");
    }
}
