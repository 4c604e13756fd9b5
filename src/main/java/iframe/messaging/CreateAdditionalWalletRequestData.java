/*
 * Carries an access token, a primary wallet address and an HD wallet index for a request to add a
 * further wallet, with value equality over all three fields. The three-argument constructor
 * null-checks the two strings. The four-argument bitmask constructor is used by
 * CreateAdditionalWalletRequestDataSerializer after decoding and demands that all three fields
 * were present. Note that the int comes first in both constructors.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import util.HashUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateAdditionalWalletRequestData {
    public static final CreateAdditionalWalletRequestDataCompanion Companion = new CreateAdditionalWalletRequestDataCompanion();
    public final String accessToken;
    public final String primaryWalletAddress;
    public final int hdWalletIndex;

    // Deserialization constructor: each bit of seen marks a field that was present.
    public CreateAdditionalWalletRequestData(int seen, int hdWalletIndex, String accessToken, String primaryWalletAddress) {
        // 7 covers bits 1, 2 and 4 for accessToken, primaryWalletAddress and hdWalletIndex. This
        // matters most for the index: the decoder starts it at 0, so a payload without it gives
        // seen 3 and throws here instead of silently meaning index 0.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CreateAdditionalWalletRequestDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.primaryWalletAddress = primaryWalletAddress;
        this.hdWalletIndex = hdWalletIndex;
    }

    public CreateAdditionalWalletRequestData(int hdWalletIndex, String accessToken, String primaryWalletAddress) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(primaryWalletAddress, "primaryWalletAddress");
        this.accessToken = accessToken;
        this.primaryWalletAddress = primaryWalletAddress;
        this.hdWalletIndex = hdWalletIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CreateAdditionalWalletRequestData)) {
            return false;
        }
        String otherAccessToken = ((CreateAdditionalWalletRequestData)other).accessToken;
        if(!Intrinsics.areEqual(this.accessToken, otherAccessToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.primaryWalletAddress, ((CreateAdditionalWalletRequestData)other).primaryWalletAddress)) {
            return false;
        }
        return this.hdWalletIndex == ((CreateAdditionalWalletRequestData)other).hdWalletIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the two strings through HashUtils.combineHash with multiplier 0x1F (31), then
        // adds the index's hash. It uses the same three fields as equals.
        return Integer.hashCode(this.hdWalletIndex) + HashUtils.combineHash(this.accessToken.hashCode() * 0x1F, 0x1F, this.primaryWalletAddress);
    }

    @Override
    public final String toString() {
        // Renders as CreateAdditionalWalletRequestData(accessToken=…, primaryWalletAddress=…,
        // hdWalletIndex=N). HashUtils.appendIntSuffix appends the int and the closing parenthesis.
        return HashUtils.appendIntSuffix(new StringBuilder("CreateAdditionalWalletRequestData(accessToken=").append(this.accessToken).append(", primaryWalletAddress=").append(this.primaryWalletAddress).append(", hdWalletIndex="), this.hdWalletIndex, ")");
    }
}
