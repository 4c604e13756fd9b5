/*
 * Both states are objects, so each is one shared instance compared by identity.
 */
package auth.session

/**
 * The stored session's state: Unauthenticated, Refreshing, or an AuthenticatedState that holds the
 * session.
 */
interface AuthState {
    object Unauthenticated : AuthState

    object Refreshing : AuthState
}
