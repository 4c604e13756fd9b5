/*
 * Posts the session's refresh token to the sessions endpoint with its access token as bearer auth,
 * and turns the reply into a session that keeps the old login method; a failed call passes through
 * map as the same failure.
 */
package auth

import api.ApiService
import api.SessionResponse
import api.toAuthSession
import app.auth.requests.TokenRequest
import auth.session.AuthSession
import network.client.BearerAuth

/**
 * The session refresh service: trades a session's refresh token for a new session.
 */
class AuthRefreshService(private val apiService: ApiService) {
    suspend fun refresh(session: AuthSession): Result<AuthSession> =
        apiService.post<SessionResponse>("sessions", TokenRequest(session.refreshToken), BearerAuth(session.accessToken))
            .map { it.toAuthSession(session.loginMethod) }
}
