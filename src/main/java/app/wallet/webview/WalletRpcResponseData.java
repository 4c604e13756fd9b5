/*
 * Holds an address string and a Response. The static descriptor, with elements "address" and
 * "response", is what the bit-mask constructor uses to report missing fields. equals, hashCode and
 * toString use both fields.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WalletRpcResponseData<T> {

    public static final WalletRpcResponseDataCompanion Companion = new WalletRpcResponseDataCompanion();

    public final String address;
    /**
     * Declared with the raw Response type, so the class's type parameter is not carried by this
     * field.
     */
    public final Response response;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Passed a null serializer. The count 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.WalletRpcResponseData", null, 2);
        generatedDescriptor.addElement("address", false);
        generatedDescriptor.addElement("response", false);
        descriptor = generatedDescriptor;
    }

    /**
     * Bit 1 is address and bit 2 is response. For example, seen 2 gives 2 & 3 = 2, not 3, so the
     * missing address is reported.
     */
    public WalletRpcResponseData(final int seen, final String address, final Response response) {
        // both required fields must have been read
        if (3 == (seen & 3)) {
            this.address = address;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        this.response = response;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletRpcResponseData)) return false;
        final WalletRpcResponseData<?> that = (WalletRpcResponseData<?>) other;
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, that.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes address * 31 + response, with int overflow wrapping around.
        final int hash = this.address.hashCode() * 31;
        return this.response.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "WalletRpcResponseData(address=" + this.address + ", response=" + this.response + ")";
    }

}
