/*
 * Represents a webview message pairing a request id with a RecoverWalletResponseData payload.
 * RecoverWalletSerializer builds it with a seen bitmask, and equality and hashing cover both
 * fields.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecoverWalletResponse implements WebViewMessage {
    public static final RecoverWalletCompanion Companion = new RecoverWalletCompanion();
    public final String requestId;
    public final RecoverWalletResponseData data;

    /**
     * requestId sets bit 0 and data sets bit 1. Only a seen value with both bits, such as 3,
     * passes. Seen 2 yields 2 & 3 = 2, which throws and names the missing id.
     */
    public RecoverWalletResponse(int seen, String requestId, RecoverWalletResponseData data) {
        // every required field must have been read
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RecoverWalletSerializer.instance.getDescriptor());
            throw null;
        }
        this.requestId = requestId;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoverWalletResponse)) {
            return false;
        }
        RecoverWalletResponse that = (RecoverWalletResponse) other;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is requestId's hash times 31, plus the hash of the payload's entropyId.
        int result = this.requestId.hashCode() * 31;
        return this.data.entropyId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RecoverWalletResponse(requestId=" + this.requestId + ", data=" + this.data + ")";
    }
}
