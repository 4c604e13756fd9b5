/*
 * Gets a token from the app's provider and signs in with it through AuthService; every provider
 * failure comes back as a failed Result.
 */
package app.auth

import app.wallet2.AuthService
import app.wallet2.CustomAccessToken
import app.wallet2.UserAccount
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import network.client.ClientException

/**
 * Signs in with an access token from the app's own sign-in, asked of the custom-auth token
 * provider (a suspend () -> String?).
 */
class LoginClient(private val authService: AuthService, private val tokenProvider: (Any?) -> Any?) {
    suspend fun login(): Result<UserAccount> {
        val token = try {
            // The provider receives this coroutine's continuation and either returns the token at
            // once or suspends and resumes it later. A non-String result fails the cast inside the
            // try.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> tokenProvider.invoke(continuation) } as String?
        } catch (e: Exception) {
            return Result.failure(e)
        }
            ?: return Result.failure(ClientException("The custom auth token provider returned no token."))
        return authService.authenticate(CustomAccessToken(token))
    }
}
