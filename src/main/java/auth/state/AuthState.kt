/*
 * Sealed, so a when over NotReady, Unauthenticated and Authenticated needs no else branch.
 */
package auth.state

import app.wallet2.UserAccount

/**
 * The sign-in state the app sees: NotReady until the stored session has been read, then
 * Unauthenticated or Authenticated with the signed-in user.
 */
sealed interface AuthState

object NotReady : AuthState

object Unauthenticated : AuthState

class Authenticated(val user: UserAccount) : AuthState
