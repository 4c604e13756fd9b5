/*
 * Represents one webview message made of a request id string and a CreateSolanaWalletResponseData
 * payload. Its constructor takes the seen bitmask from the serializer and insists that both fields
 * arrived. Equality compares both fields.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateSolanaWalletResponse implements WebViewMessage {
    public static final CreateSolanaWalletResponseCompanion Companion = new CreateSolanaWalletResponseCompanion();
    public final String requestId;
    public final CreateSolanaWalletResponseData data;

    /**
     * Bit 0 marks requestId and bit 1 marks data, so 3 means both were read. For instance, seen 1
     * gives 1 & 3 = 1, not 3, and the exception reports the missing data element.
     */
    public CreateSolanaWalletResponse(int seen, String requestId, CreateSolanaWalletResponseData data) {
        // every required field must have been read
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CreateSolanaWalletResponseSerializer.instance.getDescriptor());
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
        if (!(other instanceof CreateSolanaWalletResponse)) {
            return false;
        }
        CreateSolanaWalletResponse that = (CreateSolanaWalletResponse) other;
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
        // Multiplies the requestId hash by 31 and adds the hash of the payload's publicKey string.
        int result = this.requestId.hashCode() * 31;
        return this.data.publicKey.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CreateSolanaWalletResponse(requestId=" + this.requestId + ", data=" + this.data + ")";
    }
}
