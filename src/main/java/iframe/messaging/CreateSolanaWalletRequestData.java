/*
 * Holds an access token and an optional Ethereum address for a Solana-wallet creation request,
 * with equality, hashing and text over both fields. The public constructor null-checks
 * accessToken, while ethereumAddress may be null. The bitmask constructor used after decoding
 * requires both keys to have been present, even though the address value itself may be null.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateSolanaWalletRequestData {
    public static final CreateSolanaWalletRequestDataCompanion Companion = new CreateSolanaWalletRequestDataCompanion();
    public final String accessToken;
    public final String ethereumAddress;

    // Deserialization constructor: each bit of seen marks a field that was present.
    public CreateSolanaWalletRequestData(int seen, String accessToken, String ethereumAddress) {
        // 3 requires both bits. A payload that omits the ethereumAddress key gives seen 1 and
        // throws. An explicit null for it still sets bit 2 and passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CreateSolanaWalletRequestDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.ethereumAddress = ethereumAddress;
    }

    public CreateSolanaWalletRequestData(String accessToken, String ethereumAddress) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.ethereumAddress = ethereumAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CreateSolanaWalletRequestData)) {
            return false;
        }

        String otherAccessToken = ((CreateSolanaWalletRequestData)other).accessToken;
        if(!Intrinsics.areEqual(this.accessToken, otherAccessToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.ethereumAddress, ((CreateSolanaWalletRequestData)other).ethereumAddress)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String ethereumAddress = this.ethereumAddress;
        // A null ethereumAddress adds 0, so a request with a token and no address hashes to
        // accessToken.hashCode() * 31.
        return this.accessToken.hashCode() * 0x1F + (ethereumAddress == null ? 0 : ethereumAddress.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateSolanaWalletRequestData(accessToken=" + this.accessToken + ", ethereumAddress=" + this.ethereumAddress + ")";
    }
}
