package app.auth.requests

import kotlinx.serialization.Serializable

/**
 * Body of the SMS OTP calls: the phone number, and the code when signing in with it.
 */
@Serializable
class PhoneRequest(val phone: String, val code: String? = null)
