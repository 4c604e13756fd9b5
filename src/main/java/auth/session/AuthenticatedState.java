package auth.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a non-null session. Equality and hashing delegate entirely to it, so states with equal
 * sessions are equal.
 */
public final class AuthenticatedState implements AuthState {

    public final AuthSession session;

    public AuthenticatedState(AuthSession authSession) {
        Intrinsics.checkNotNullParameter(authSession, "session");
        this.session = authSession;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthenticatedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, ((AuthenticatedState) o).session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Authenticated(session=" + this.session + ')';
    }
}
