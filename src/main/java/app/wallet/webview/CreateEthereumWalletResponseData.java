package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import util.StringBuilders;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateEthereumWalletResponseData {

    public static final CreateEthereumWalletResponseDataCompanion Companion = new CreateEthereumWalletResponseDataCompanion();

    public final String address;

    /**
     * seen is the decoder's bit mask, and bit 1 marks "address". For example, seen 1 passes and
     * seen 0 goes to throwMissingFieldException.
     */
    public CreateEthereumWalletResponseData(final int seen, final String address) {
        // the required field must have been read
        if (1 == (seen & 1)) {
            this.address = address;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateEthereumWalletResponseDataSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null raises NullPointerException, so no
            // instance is ever built without the bit.
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateEthereumWalletResponseData)) return false;
        final CreateEthereumWalletResponseData that = (CreateEthereumWalletResponseData) other;
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndToString(new StringBuilder("CreateEthereumWalletResponseData(address="), this.address, ")");
    }

}
