/*
 * Registers a phone number or e-mail address through the auth service, then authenticates a
 * verification code against it, with kind choosing the channel for both steps. submitContact
 * stores the contact only when registration succeeds, and sendVerificationCode falls back to that
 * stored value. Without a stored contact, an address must be passed each time.
 */
package app.auth

import app.auth.requests.EmailRequest
import app.auth.requests.PhoneRequest
import app.wallet2.AuthService
import app.wallet2.Email
import app.wallet2.Sms
import app.wallet2.UserAccount
import network.client.ClientException

// kind 0 verifies by phone number, any other kind by e-mail address
class VerificationSender(val authService: AuthService, val kind: Int) {
    /**
     * Stays null until a submitContact call succeeds; a failed registration keeps the previous
     * value.
     */
    var contact: String? = null
        private set

    /**
     * Passes the service's Result back unchanged; a null code is forwarded as is.
     */
    suspend fun sendVerificationCode(code: String?, address: String?): Result<UserAccount> {
        // An explicit address wins over the stored contact; with neither, fail before any call to
        // authService.
        val contactAddress = address ?: contact ?: return when (kind) {
            0 -> Result.failure(ClientException("Phone number not specified."))
            else -> Result.failure(ClientException("Email address not specified."))
        }
        return when (kind) {
            0 -> {
                authService.authenticate(
                    Sms(
                        contactAddress,
                        code,
                    ),
                )
            }

            else -> {
                authService.authenticate(
                    Email(
                        contactAddress,
                        code,
                    ),
                )
            }
        }
    }

    suspend fun submitContact(newContact: String): Result<Unit> {
        val result = when (kind) {
            0 -> authService.register(PhoneRequest(phone = newContact))
            else -> authService.register(EmailRequest(email = newContact))
        }
        // A later sendVerificationCode with no address targets the last contact that registered
        // successfully.
        if (result.isSuccess) {
            contact = newContact
        }
        return result
    }
}
