/*
 * Turns credentials into sessions: it posts to the API, converts the reply into an AuthSession and
 * passes it to the auth state repository, the one place the session is kept. Reads use the
 * repository's current value, and refresh and logout write back to it.
 */
package app.wallet2

import api.ApiService
import api.RetryPolicy
import api.SessionResponse
import api.toAuthSession
import app.auth.requests.EmailRequest
import app.auth.requests.PhoneRequest
import app.auth.requests.TokenRequest
import auth.AuthRefreshService
import auth.session.AuthSession
import auth.session.AuthState
import auth.session.AuthenticatedState
import auth.session.LoginMethod
import auth.session.SessionUpdateAction
import function.UnaryFactory
import kotlinx.serialization.json.JsonObject
import logging.SdkLogger
import network.client.BearerAuth
import network.client.ClientException
import network.client.NoAuth

/**
 * Signs in and out over the API and keeps the session in the auth state repository.
 */
class AuthService(
    private val apiService: ApiService,
    val authStateRepository: AuthActionHandler,
    private val logger: SdkLogger,
    private val retryPolicy: RetryPolicy,
    private val refreshService: AuthRefreshService,
    private val userFactory: UnaryFactory<AuthService, UserAccount>,
) {
    /**
     * Asks the API to send a sign-in code to the email address.
     */
    @JvmName("fetchCall")
    suspend fun register(request: EmailRequest): Result<Unit> = sendOtp(SendOtpResource("email"), request)

    /**
     * Asks the API to send a sign-in code to the phone number.
     */
    @JvmName("valueCall")
    suspend fun register(request: PhoneRequest): Result<Unit> = sendOtp(SendOtpResource("sms"), request)

    /**
     * Posts to the resource's otpTypeApiPath plus /init with NoAuth; a reply that decodes but
     * reports success false becomes a ClientException failure.
     */
    private suspend fun sendOtp(resource: SendOtpResource, request: Any): Result<Unit> =
        apiService.post<OtpInitResponse>("${resource.otpTypeApiPath}/init", request, NoAuth).mapCatching {
            if (!it.success) throw ClientException("Failed to send the code.")
        }

    /**
     * Signs in with the credential; the new session becomes the authenticated state.
     */
    @JvmName("delegateCall")
    suspend fun authenticate(credential: AuthCredential): Result<UserAccount> {
        // Picks the path, body and login method; for example, Sms gives sms/authenticate, a
        // PhoneRequest with the number and code, and LoginMethod.Sms. Other credentials fail
        // without a request.
        val (path, request, loginMethod) = when (credential) {
            is Email -> Triple("email/authenticate", EmailRequest(credential.emailAddress, credential.code), LoginMethod.Email)
            is Sms -> Triple("sms/authenticate", PhoneRequest(credential.phoneNumber, credential.code), LoginMethod.Sms)
            is CustomAccessToken -> Triple("custom_token/authenticate", TokenRequest(credential.token), LoginMethod.CustomAccessToken)
            else -> return Result.failure(ClientException("Unsupported credential."))
        }
        // mapCatching turns an exception from storing the session or building the user into a
        // failed Result. The session is stored first, so a later failure still leaves the user
        // signed in.
        return apiService.post<SessionResponse>(path, request, NoAuth).mapCatching { response ->
            authStateRepository.handleAction(AuthenticatedState(response.toAuthSession(loginMethod)))
            // Logs the user id only, not the tokens.
            logger.d("Signed in as ${response.user.id}")
            userFactory.create(this)
        }
    }

    /**
     * Reads the repository's current value once, without suspending; any state but
     * AuthenticatedState takes the otherwise branch.
     */
    fun <T> readAuthState(onAuthenticated: (AuthSession) -> T, otherwise: () -> T): T =
        when (val state = authStateRepository.authStateFlow.value) {
            is AuthenticatedState -> onAuthenticated(state.session)
            else -> otherwise()
        }

    fun currentSession(): Result<AuthSession> =
        readAuthState({ Result.success(it) }, { Result.failure(ClientException("User is not authenticated.")) })

    /**
     * Runs the block only while signed in.
     */
    @JvmName("collectCall")
    suspend fun <T> withAuthentication(block: suspend () -> Result<T>): Result<T> =
        currentSession().fold({ block() }, { Result.failure(it) })

    /**
     * Replaces the session with a fresh one from the API, unless the API says to keep it.
     */
    suspend fun refreshSession(): Result<AuthSession> {
        // When signed out, this returns the failure with no refresh call.
        val session = currentSession().getOrElse { return Result.failure(it) }
        // getOrThrow makes a failed refresh an exception the retry policy can see; only a
        // ConnectException is retried, and runCatching wraps the final error back into a Result.
        return runCatching { retryPolicy.run { refreshService.refresh(session).getOrThrow() } }.onSuccess {
            // With Ignore the stored session stays, but the refreshed one is still returned.
            if (it.sessionUpdateAction != SessionUpdateAction.Ignore) {
                authStateRepository.handleAction(AuthenticatedState(it))
            }
        }
    }

    /**
     * Ends the session at the API, then forgets it here even if the API call failed.
     */
    suspend fun logout() {
        // When signed out, no request is made; post returns failures as a Result, which is dropped
        // here.
        currentSession().onSuccess { session ->
            apiService.post<JsonObject>("sessions/logout", null, BearerAuth(session.accessToken))
        }
        authStateRepository.handleAction(AuthState.Unauthenticated)
    }
}
