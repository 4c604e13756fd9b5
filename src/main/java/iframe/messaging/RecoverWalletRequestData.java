package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;
import util.StringBuilders;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request payload holding an access token and entropy identifiers.
 */
@Serializable
public final class RecoverWalletRequestData {
    public static final RecoverWalletRequestDataCompanion Companion = new RecoverWalletRequestDataCompanion();
    public final String accessToken;
    public final String entropyId;
    public final String entropyIdVerifier;

    /**
     * Used by the decoder. The mask must have bits 0 to 2 set. For example, a missing
     * entropyIdVerifier leaves 3, and 3 & 7 != 7. If throwMissingFieldException returns, throw null
     * still aborts construction.
     */
    public RecoverWalletRequestData(int i, String str, String str2, String str3) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, RecoverWalletRequestDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = str;
        this.entropyId = str2;
        this.entropyIdVerifier = str3;
    }

    /**
     * Compares all three fields in turn.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverWalletRequestData)) {
            return false;
        }
        RecoverWalletRequestData recoverWalletRequestData = (RecoverWalletRequestData) obj;
        if (!Intrinsics.areEqual(this.accessToken, recoverWalletRequestData.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entropyId, recoverWalletRequestData.entropyId)) {
            return false;
        }
        return Intrinsics.areEqual(this.entropyIdVerifier, recoverWalletRequestData.entropyIdVerifier);
    }

    /**
     * Uses the same three fields as equals, so equal objects hash equally.
     */
    public final int hashCode() {
        return this.entropyIdVerifier.hashCode() + HashUtils.combineHash(this.accessToken.hashCode() * 31, 31, this.entropyId);
    }

    public final String toString() {
        return StringBuilders.appendAndToString(new StringBuilder("RecoverWalletRequestData(accessToken=").append(this.accessToken).append(", entropyId=")
                .append(this.entropyId).append(", entropyIdVerifier="), this.entropyIdVerifier, ")");
    }

    /**
     * Direct constructor. Only accessToken and entropyId are passed to Intrinsics.checkNotNullParameter.
     */
    public RecoverWalletRequestData(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "accessToken");
        Intrinsics.checkNotNullParameter(str2, "entropyId");
        this.accessToken = str;
        this.entropyId = str2;
        this.entropyIdVerifier = str3;
    }
}
