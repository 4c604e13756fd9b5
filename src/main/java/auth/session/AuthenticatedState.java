/*
 * Wraps a non-null AuthSession as the authenticated AuthState. Equality, hash and text all
 * delegate to that session, so two states match exactly when their sessions do.
 */
package auth.session;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedState implements AuthState {

    public final AuthSession session;

    public AuthenticatedState(AuthSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticatedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, ((AuthenticatedState) other).session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Authenticated(...) using the session's own toString.
        return "Authenticated(session=" + this.session + ')';
    }
}
