/*
 * Holds the four string fields of a wallet-connect request and gives them value equality, hashing
 * and text. The public constructor pulls chainType and the entropy id pair out of an
 * EmbeddedWalletDetails and null-checks each before storing them. The bitmask constructor is the
 * one the serializer calls after decoding, and it rejects any payload that lacked one of the four
 * fields. equals, hashCode and toString all cover the same four fields.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import util.HashUtils;
import app.wallet.EmbeddedWalletDetails;
import app.wallet.WalletEntropyDetails;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConnectWalletRequestData {
    public static final ConnectWalletRequestDataCompanion Companion = new ConnectWalletRequestDataCompanion();
    public final String accessToken;
    public final String chainType;
    public final String entropyId;
    public final String entropyIdVerifier;

    /**
     * Flattens embeddedWalletDetails and its entropyDetails into plain strings. The null checks on
     * chainType, entropyId and entropyIdVerifier run after the values are read, so a null inside
     * the details fails here rather than later in hashCode.
     */
    public ConnectWalletRequestData(String accessToken, EmbeddedWalletDetails embeddedWalletDetails) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(embeddedWalletDetails, "embeddedWalletDetails");
        WalletEntropyDetails entropyDetails = embeddedWalletDetails.entropyDetails;
        String entropyId = entropyDetails.entropyId;
        String entropyIdVerifier = entropyDetails.entropyIdVerifier;
        String chainType = embeddedWalletDetails.chainType;
        Intrinsics.checkNotNullParameter(chainType, "chainType");
        Intrinsics.checkNotNullParameter(entropyId, "entropyId");
        Intrinsics.checkNotNullParameter(entropyIdVerifier, "entropyIdVerifier");

        this.accessToken = accessToken;
        this.chainType = chainType;
        this.entropyId = entropyId;
        this.entropyIdVerifier = entropyIdVerifier;
    }

    // Deserialization constructor: each bit of seen marks a field that was present.
    public ConnectWalletRequestData(int seen, String accessToken, String chainType, String entropyId, String entropyIdVerifier) {
        // 15 is the mask for all four fields: bits 1, 2, 4 and 8 in declaration order. For
        // example, a payload without entropyIdVerifier gives seen 7, and 7 & 15 = 7, not 15, so a
        // missing-field exception is thrown.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ConnectWalletRequestDataSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws. It ends the branch, which
            // Java's definite-assignment rules need for the final fields assigned below.
            throw null;
        }
        this.accessToken = accessToken;
        this.chainType = chainType;
        this.entropyId = entropyId;
        this.entropyIdVerifier = entropyIdVerifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectWalletRequestData)) {
            return false;
        }
        ConnectWalletRequestData that = (ConnectWalletRequestData) other;
        String accessToken = that.accessToken;
        if (!Intrinsics.areEqual(this.accessToken, accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chainType, that.chainType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entropyId, that.entropyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entropyIdVerifier, that.entropyIdVerifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds accessToken, chainType, entropyId and entropyIdVerifier into the hash with
        // multiplier 31. These are exactly the four fields equals compares, so equal requests hash
        // alike.
        int hash = HashUtils.combineHash(HashUtils.combineHash(this.accessToken.hashCode() * 31, 31, this.chainType), 31, this.entropyId);
        return this.entropyIdVerifier.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ConnectWalletRequestData(accessToken=" + this.accessToken + ", chainType=" + this.chainType + ", entropyId=" + this.entropyId + ", entropyIdVerifier=" + this.entropyIdVerifier + ")";
    }
}
