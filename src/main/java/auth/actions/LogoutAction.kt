/*
 * Logs out through the Privy client and reports true when it completes, or LOGOUT_ERROR with the
 * exception's message if the lookup or logout throws.
 */
package auth.actions

import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class LogoutAction(private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            val privyClient = PrivyHolder.privy
            privyClient.logout()

            // Return success
            stateHolder.sendSuccess(true)
        } catch (e: Exception) {
            stateHolder.sendError("LOGOUT_ERROR", e.message, null)
        }
    }
}
