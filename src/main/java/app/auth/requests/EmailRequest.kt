package app.auth.requests

import kotlinx.serialization.Serializable

/**
 * Body of the email OTP calls: the address, and the code when signing in with it.
 */
@Serializable
class EmailRequest(val email: String, val code: String? = null)
