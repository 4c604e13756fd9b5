/*
 * Holds the current auth state in a flow and keeps the session store in step with it: signing in
 * saves the session and signing out clears it.
 */
package app.wallet2

import auth.session.AuthState
import auth.session.AuthenticatedState
import authstore.AuthSessionDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthActionHandler(private val authSessionDataStore: AuthSessionDataStore)  {

    private val _authState = MutableStateFlow<AuthState>(AuthState.Unauthenticated)
    val authStateFlow = _authState.asStateFlow()

    suspend fun handleAction(action: AuthState) {
        // Each branch calls the store before the new state is set, so if that call fails the flow
        // keeps the old state.
        _authState.value = when (action) {
            AuthState.Unauthenticated -> {
                // Signing out removes the stored session.
                authSessionDataStore.clearSession()
                action
            }

            is AuthenticatedState -> {
                authSessionDataStore.saveSession(action.session)
                action
            }

            AuthState.Refreshing -> action

            else -> action
        }
    }
}
