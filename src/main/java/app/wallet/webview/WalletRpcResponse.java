/*
 * Represents a generic webview RPC message pairing a request id with a WalletRpcResponseData
 * payload. WalletRpcSerializer builds instances with a seen bitmask. This class also keeps its own
 * static descriptor, which it uses only to report missing fields. Equality and hashing cover both
 * fields.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WalletRpcResponse<T> implements WebViewMessage {
    public static final WalletRpcResponseCompanion Companion = new WalletRpcResponseCompanion();
    /**
     * Built in the static block with no serializer attached and without the discriminator
     * annotation that WalletRpcSerializer adds to its own descriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final String requestId;
    public final WalletRpcResponseData data;

    /**
     * Bit 0 stands for requestId and bit 1 for data. Seen 1 gives 1 & 3 = 1, so the exception
     * reports data as missing.
     */
    public WalletRpcResponse(int seen, String requestId, WalletRpcResponseData data) {
        // every required field must have been read
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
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
        if (!(other instanceof WalletRpcResponse)) {
            return false;
        }
        WalletRpcResponse that = (WalletRpcResponse) other;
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
        int result = this.requestId.hashCode() * 31;
        // The hash is requestId's hash times 31, plus the payload's own hashCode.
        return this.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "WalletRpcResponse(requestId=" + this.requestId + ", data=" + this.data + ")";
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("privy:wallets:rpc", null, 2);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }
}
