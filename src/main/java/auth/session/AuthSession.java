/*
 * Immutable value for one signed-in session: the user, access and refresh tokens, login method, an
 * update action and an optional identity token. equals, hashCode and toString each cover all six
 * fields, so two sessions that differ only in a token are unequal.
 */
package auth.session;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSession {
    public final User user;

    public final String accessToken;

    public final String refreshToken;

    public final LoginMethod loginMethod;

    public final SessionUpdateAction sessionUpdateAction;

    public final String identityToken;

    /**
     * accessToken, refreshToken and loginMethod must be non-null, while user, sessionUpdateAction
     * and identityToken may be null, and the null-safe branches in equals and hashCode exist for
     * those three.
     */
    public AuthSession(User user, String accessToken, String refreshToken, LoginMethod loginMethod, SessionUpdateAction sessionUpdateAction, String identityToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(loginMethod, "loginMethod");
        this.user = user;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.loginMethod = loginMethod;
        this.sessionUpdateAction = sessionUpdateAction;
        this.identityToken = identityToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthSession)) {
            return false;
        }
        AuthSession authSession = (AuthSession) other;
        // loginMethod and sessionUpdateAction are compared by reference, so each matches only the
        // same instance, while the other fields use null-safe equals.
        return Intrinsics.areEqual(this.user, authSession.user) && Intrinsics.areEqual(this.accessToken, authSession.accessToken) && Intrinsics.areEqual(this.refreshToken, authSession.refreshToken) && this.loginMethod == authSession.loginMethod && this.sessionUpdateAction == authSession.sessionUpdateAction && Intrinsics.areEqual(this.identityToken, authSession.identityToken);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order and multiplies by 31 before each next field, so
        // reordering the fields changes every hash.
        // A null user or sessionUpdateAction adds 0, as equals compares them null-safely.
        int result = ((this.sessionUpdateAction == null ? 0 : this.sessionUpdateAction.hashCode()) + ((this.loginMethod.hashCode() + ((this.refreshToken.hashCode() + ((this.accessToken.hashCode() + ((this.user == null ? 0 : this.user.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31;
        // identityToken is added last with no further multiply, so a null one leaves result
        // unchanged.
        String identityToken = this.identityToken;
        return result + (identityToken == null ? 0 : identityToken.hashCode());
    }

    @Override
    public final String toString() {
        // Output starts with InternalAuthSession rather than the class name and prints every field
        // in declaration order.
        StringBuilder sb = new StringBuilder("InternalAuthSession(user=");
        sb.append(this.user);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", loginMethod=");
        sb.append(this.loginMethod);
        sb.append(", sessionUpdateAction=");
        sb.append(this.sessionUpdateAction);
        sb.append(", identityToken=");
        sb.append(this.identityToken);
        sb.append(')');
        return sb.toString();
    }
}
