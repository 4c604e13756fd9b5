/*
 * Linked account holding one required phone number, converted to app.wallet2.PhoneAccount and
 * compared and hashed by that number alone.
 */
package auth.session;

import app.wallet2.AuthAccount;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAccount implements LinkedAccount {

    public final String phoneNumber;

    public PhoneAccount(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override // auth.session.LinkedAccount
    public final AuthAccount toAccount() {
        return new app.wallet2.PhoneAccount(this.phoneNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the raw strings, so the same number written with different spacing or prefixes
        // counts as a different account.
        return (other instanceof PhoneAccount) && Intrinsics.areEqual(this.phoneNumber, ((PhoneAccount) other).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("PhoneAccount(phoneNumber=").append(this.phoneNumber).append(')').toString();
    }
}
