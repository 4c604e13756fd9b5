package auth.actions

import auth.state.NotReady
import bridge.ResultSink
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class AwaitReadyAction(private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            val privyClient = PrivyHolder.privy

            // Wait for the client to be ready: suspend until the auth state leaves NotReady
            val authState = privyClient.authState
            // Checking the current value first returns at once when already ready; otherwise
            // first() suspends until a non-NotReady state arrives, with no timeout here.
            if (authState.value is NotReady) {
                authState.filter { it !is NotReady }.first()
            }

            // Set success result
            stateHolder.sendSuccess(null)
        } catch (e: Exception) {
            // A failure to read PrivyHolder.privy is reported with this same code.
            stateHolder.sendError("AWAIT_READY_ERROR", e.message, null)
        }
    }
}
