package app.auth.requests

import kotlinx.serialization.Serializable

/**
 * Body of the custom-token sign-in and of the session refresh.
 */
@Serializable
class TokenRequest(val token: String)
