/*
 * Builds one ServiceContainer and publishes the auth state the app observes. At construction a
 * background coroutine restores any stored session into the auth state repository. It then mirrors
 * the repository's states into the public flow for the life of the scope. Sign-in helpers are made
 * lazily over one shared AuthService.
 */
package app

import android.content.Context
import app.auth.LoginClient
import app.auth.VerificationSender
import app.wallet2.AuthService
import app.wallet2.UserAccount
import auth.session.AuthenticatedState
import auth.state.AuthState
import auth.state.Authenticated
import auth.state.NotReady
import auth.state.Unauthenticated
import factory.ServiceContainer
import iframe.messaging.IframeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.client.Environment

/**
 * The SDK client: its auth state, the current user, and the ways to sign in and out. Made on the
 * main thread, which the wallet page's WebView needs.
 */
class SdkClient(context: Context, config: SdkClientConfig) {
    private val container = ServiceContainer(context, config, IframeClient(context, Environment.Production, config.appId, config.appClientId))
    /**
     * SupervisorJob keeps a failed child from cancelling the scope; all work runs on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val authService: AuthService by lazy { container.authService() }
    /**
     * Stays NotReady until the repository emits an authenticated or unauthenticated state.
     */
    private val _authState = MutableStateFlow<AuthState>(NotReady)

    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    /** Signs in with a code sent by email. */
    val verificationSender: VerificationSender by lazy { VerificationSender(authService, 1) }

    /** Signs in with a code sent by SMS. */
    val smsVerificationSender: VerificationSender by lazy { VerificationSender(authService, 0) }

    /** Signs in with the custom-auth token provider's token. */
    val loginClient: LoginClient by lazy { LoginClient(authService, config.customAuthConfig.tokenProvider) }

    init {
        scope.launch {
            val repository = container.authStateRepository()
            try {
                // The session goes to the repository before collecting starts, so the first state
                // collected already reflects it.
                container.sessionStore().readSession()?.let { repository.handleAction(AuthenticatedState(it)) }
            } catch (e: Exception) {
                // A failed read is only logged; the flow then follows whatever state the
                // repository holds.
                container.logger().e("Could not read the stored session: ${e.message}")
            }
            repository.authStateFlow.collect { state ->
                when (state) {
                    is AuthenticatedState -> _authState.value = Authenticated(container.user(authService))
                    // Qualified because the imported AuthState is the public type from auth.state.
                    auth.session.AuthState.Unauthenticated -> _authState.value = Unauthenticated
                    // Refreshing leaves the state the app sees as it is.
                    else -> Unit
                }
            }
        }
    }

    /**
     * Reads the repository directly, so this can return a user while authState still shows
     * NotReady.
     */
    fun currentUser(): UserAccount? =
        if (container.authStateRepository().authStateFlow.value is AuthenticatedState) container.user(authService) else null

    suspend fun logout() {
        authService.logout()
    }
}
