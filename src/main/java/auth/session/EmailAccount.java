/*
 * Linked account holding one required email address, converted to app.wallet2.EmailAccount and
 * compared and hashed by that address alone.
 */
package auth.session;

import app.wallet2.AuthAccount;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAccount implements LinkedAccount {

    public final String emailAddress;

    public EmailAccount(String emailAddress) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        this.emailAddress = emailAddress;
    }

    @Override // auth.session.LinkedAccount
    public final AuthAccount toAccount() {
        return new app.wallet2.EmailAccount(this.emailAddress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches only another EmailAccount with an equal address string, and the comparison is
        // case-sensitive, so differently cased addresses are unequal.
        return (other instanceof EmailAccount) && Intrinsics.areEqual(this.emailAddress, ((EmailAccount) other).emailAddress);
    }

    @Override
    public final int hashCode() {
        return this.emailAddress.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("EmailAccount(emailAddress=").append(this.emailAddress).append(')').toString();
    }
}
