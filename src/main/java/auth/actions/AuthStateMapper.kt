/*
 * Turns each auth state into a plain map keyed by "type", adds the user's map for Authenticated,
 * and delivers the map to the sink on the main dispatcher.
 */
package auth.actions

import auth.state.AuthState
import auth.state.Authenticated
import auth.state.NotReady
import auth.state.Unauthenticated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapping.toMap

class AuthStateMapper(private val stateHolder: AuthStateSink) : suspend (AuthState) -> Unit {
    override suspend fun invoke(authState: AuthState) {
        val stateMap = when (authState) {
            is NotReady -> mapOf("type" to "NotReady")
            is Unauthenticated -> mapOf("type" to "Unauthenticated")
            is Authenticated -> mapOf(
                "type" to "Authenticated",
                "user" to authState.user.toMap()
            )
            else -> mapOf("type" to "NotReady") // Default case
        }

        // Send the state to the main thread
        withContext(Dispatchers.Main) {
            // The sink is only called from the main thread. Because the upstream collectLatest
            // cancels this block when a newer state arrives, a stale state may never reach the
            // sink.
            stateHolder.onAuthStateChanged(stateMap)
        }
    }
}
