/*
 * Carries the three strings of a wallet recovery request: accessToken, entropyId and
 * entropyIdVerifier. It is read and written by RecoverWalletRequestDataSerializer, which Companion
 * returns. There are two constructors: one called by the decoder with a presence mask, and one for
 * direct construction. equals, hashCode and toString each cover all three fields, so two values
 * holding equal strings compare equal and hash alike.
 */
package iframe.messaging;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;
import util.StringBuilders;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecoverWalletRequestData {
    /**
     * Companion.serializer() returns RecoverWalletRequestDataSerializer.INSTANCE.
     */
    public static final RecoverWalletRequestDataCompanion Companion = new RecoverWalletRequestDataCompanion();
    public final String accessToken;
    public final String entropyId;
    public final String entropyIdVerifier;

    /**
     * Used by the decoder. The mask must have bits 0 to 2 set. For example, a missing
     * entropyIdVerifier leaves 3, and 3 & 7 != 7. If throwMissingFieldException returns, throw null
     * still aborts construction.
     */
    public RecoverWalletRequestData(int seen, String accessToken, String entropyId, String entropyIdVerifier) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RecoverWalletRequestDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.entropyId = entropyId;
        this.entropyIdVerifier = entropyIdVerifier;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoverWalletRequestData)) {
            return false;
        }
        RecoverWalletRequestData recoverWalletRequestData = (RecoverWalletRequestData) other;
        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual also accepts null on either side.
        if (!Intrinsics.areEqual(this.accessToken, recoverWalletRequestData.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entropyId, recoverWalletRequestData.entropyId)) {
            return false;
        }
        return Intrinsics.areEqual(this.entropyIdVerifier, recoverWalletRequestData.entropyIdVerifier);
    }

    public final int hashCode() {
        // accessToken's hash is multiplied by 31 and folded with entropyId through
        // HashUtils.combineHash. entropyIdVerifier's hash is then added to that result.
        return this.entropyIdVerifier.hashCode() + HashUtils.combineHash(this.accessToken.hashCode() * 31, 31, this.entropyId);
    }

    public final String toString() {
        // This produces RecoverWalletRequestData(accessToken=..., entropyId=...,
        // entropyIdVerifier=...). StringBuilders.appendAndToString appends the last value and the
        // closing parenthesis.
        return StringBuilders.appendAndToString(new StringBuilder("RecoverWalletRequestData(accessToken=").append(this.accessToken).append(", entropyId=")
                .append(this.entropyId).append(", entropyIdVerifier="), this.entropyIdVerifier, ")");
    }

    /**
     * Direct constructor. Only accessToken and entropyId are passed to Intrinsics.checkNotNullParameter.
     */
    public RecoverWalletRequestData(String accessToken, String entropyId, String entropyIdVerifier) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(entropyId, "entropyId");
        this.accessToken = accessToken;
        this.entropyId = entropyId;
        this.entropyIdVerifier = entropyIdVerifier;
    }
}
