package auth.actions

import bridge.ResultSink
import mapping.toMap
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

/**
 * code and email are kept for the instance's lifetime and passed unchanged to
 * sendVerificationCode on each invoke.
 */
class LoginWithCredentialsAction(
    private val code: String,
    private val email: String?,
    private val stateHolder: ResultSink,
) : SuspendAction {

    override suspend fun invoke() {
        try {
            val privyClient = PrivyHolder.privy

            // Get the VerificationSender from PrivyClient
            val verificationSender = privyClient.verificationSender

            // Send verification code
            val result = verificationSender.sendVerificationCode(
                code = code,
                address = email,
            )

            // A failed verification send is reported with the same LOGIN_ERROR code as a failed
            // login.
            if (result.exceptionOrNull() != null) {
                // If login failed, set error
                stateHolder.sendError(
                    "LOGIN_ERROR",
                    result.exceptionOrNull()?.message,
                    null
                )
                return
            }

            // If login succeeded, return user data
            val user = result.getOrThrow()
            // The value returned by sendVerificationCode is what gets mapped and sent.
            stateHolder.sendSuccess(user.toMap())

        } catch (e: Exception) {
            // Thrown exceptions use the same LOGIN_ERROR code as a failed Result.
            stateHolder.sendError("LOGIN_ERROR", e.message, null)
        }
    }
}
