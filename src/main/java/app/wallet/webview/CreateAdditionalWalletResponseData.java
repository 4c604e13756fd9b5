/*
 * Carries the single required string address of one decoded object.
 * CreateAdditionalWalletResponseDataSerializer builds it, and equality, hashing and text form all
 * use address alone.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateAdditionalWalletResponseData {
    public static final CreateAdditionalWalletResponseDataCompanion Companion = new CreateAdditionalWalletResponseDataCompanion();
    public final String address;

    /**
     * deserialize sets bit 0 of seen after reading address. With seen 0, 0 & 1 fails the check and
     * the missing-field exception is thrown against the serializer's descriptor.
     */
    public CreateAdditionalWalletResponseData(int seen, String address) {
        // every required field must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateAdditionalWalletResponseDataSerializer.instance.getDescriptor());
            throw null;
        }
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAdditionalWalletResponseData)) {
            return false;
        }
        CreateAdditionalWalletResponseData that = (CreateAdditionalWalletResponseData) other;
        // areEqual treats two null addresses as equal rather than throwing.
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
        return util.StringBuilders.appendAndToString(new StringBuilder("CreateAdditionalWalletResponseData(address="), this.address, ")");
    }
}
