/*
 * Linked account for a custom-auth user id with optional first and latest verification times. It
 * converts to its app.wallet2 counterpart and is compared by all three fields.
 */
package auth.session;

import app.wallet2.AuthAccount;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAuthAccount implements LinkedAccount {

    public final String customUserId;

    public final Integer firstVerifiedAt;

    public final Integer latestVerifiedAt;

    /**
     * Only customUserId is required, and either timestamp may be null, which equals and hashCode
     * treat as a value of its own.
     */
    public CustomAuthAccount(String customUserId, Integer firstVerifiedAt, Integer latestVerifiedAt) {
        Intrinsics.checkNotNullParameter(customUserId, "customUserId");
        this.customUserId = customUserId;
        this.firstVerifiedAt = firstVerifiedAt;
        this.latestVerifiedAt = latestVerifiedAt;
    }

    @Override // auth.session.LinkedAccount
    public final AuthAccount toAccount() {
        // Passes the three fields through unchanged in the same order.
        return new app.wallet2.CustomAuthAccount(this.customUserId, this.firstVerifiedAt, this.latestVerifiedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAuthAccount)) {
            return false;
        }
        CustomAuthAccount customAuthAccount = (CustomAuthAccount) other;
        return Intrinsics.areEqual(this.customUserId, customAuthAccount.customUserId) && Intrinsics.areEqual(this.firstVerifiedAt, customAuthAccount.firstVerifiedAt) && Intrinsics.areEqual(this.latestVerifiedAt, customAuthAccount.latestVerifiedAt);
    }

    @Override
    public final int hashCode() {
        // With id hash h, first f and latest l this gives (h*31+f)*31+l, where a null timestamp
        // counts as 0.
        int result = this.customUserId.hashCode() * 31;
        Integer firstVerifiedAt = this.firstVerifiedAt;
        result = (result + (firstVerifiedAt == null ? 0 : firstVerifiedAt.hashCode())) * 31;
        Integer latestVerifiedAt = this.latestVerifiedAt;
        return result + (latestVerifiedAt != null ? latestVerifiedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CustomAuth(customUserId=" + this.customUserId + ", firstVerifiedAt=" + this.firstVerifiedAt + ", latestVerifiedAt=" + this.latestVerifiedAt + ')';
    }
}
