/*
 * Holds an access token and an optional Solana address for an Ethereum-wallet creation request,
 * with equality, hashing and text over both fields. The public constructor null-checks
 * accessToken, while solanaAddress may be null. The bitmask constructor used after decoding
 * requires both keys to have been present, even though the address value itself may be null.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateEthereumWalletRequestData {
    public static final CreateEthereumWalletRequestDataCompanion Companion = new CreateEthereumWalletRequestDataCompanion();
    public final String accessToken;
    public final String solanaAddress;

    // Deserialization constructor: each bit of seen marks a field that was present.
    public CreateEthereumWalletRequestData(int seen, String accessToken, String solanaAddress) {
        // 3 requires both bits. A payload that omits the solanaAddress key gives seen 1 and
        // throws. An explicit null for it still sets bit 2 and passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CreateEthereumWalletRequestDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.solanaAddress = solanaAddress;
    }

    public CreateEthereumWalletRequestData(String accessToken, String solanaAddress) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.solanaAddress = solanaAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CreateEthereumWalletRequestData)) {
            return false;
        }
        String otherAccessToken = ((CreateEthereumWalletRequestData)other).accessToken;
        if(!Intrinsics.areEqual(this.accessToken, otherAccessToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.solanaAddress, ((CreateEthereumWalletRequestData)other).solanaAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String solanaAddress = this.solanaAddress;
        // A null solanaAddress adds 0, so a request with a token and no address hashes to
        // accessToken.hashCode() * 31.
        return this.accessToken.hashCode() * 0x1F + (solanaAddress == null ? 0 : solanaAddress.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateEthereumWalletRequestData(accessToken=" + this.accessToken + ", solanaAddress=" + this.solanaAddress + ")";
    }
}
