/*
 * Runs the Privy client's login flow and reports either the logged-in user as a map or
 * LOGIN_ERROR. Callers see the same error code for a failed result and for a thrown exception.
 */
package auth.actions

import bridge.ResultSink
import mapping.toMap
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class LoginAction(private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            val privyClient = PrivyHolder.privy

            // Call login method on the PrivyClient
            val result = privyClient.loginClient.login()

            // A failed Result is reported with its exception's message. The method then returns
            // before getOrThrow could rethrow that exception into the catch below.
            if (result.exceptionOrNull() != null) {
                // If login failed, set error
                stateHolder.sendError(
                    "LOGIN_ERROR",
                    result.exceptionOrNull()?.message,
                    null
                )
                return
            }

            // If login succeeded, return user data
            val user = result.getOrThrow()
            stateHolder.sendSuccess(user.toMap())

        } catch (e: Exception) {
            stateHolder.sendError("LOGIN_ERROR", e.message, null)
        }
    }
}
