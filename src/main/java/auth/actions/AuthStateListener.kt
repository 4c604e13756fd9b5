/*
 * Subscribes to the Privy client's auth state flow and passes each emitted state to an
 * AuthStateMapper for the given sink, logging the message instead of throwing if collection fails.
 */
package auth.actions

import android.util.Log
import kotlinx.coroutines.flow.collectLatest
import plugin.PrivyHolder

class AuthStateListener(private val stateHolder: AuthStateSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            val privyClient = PrivyHolder.privy

            val authState = privyClient.authState

            // Collect auth state changes from the Flow
            authState.collectLatest(AuthStateMapper(stateHolder))
        } catch (e: Exception) {
            Log.e("AuthStateHandler", "Error while listening to authState: ${e.message}")
        }
    }
}
