/*
 * Sends a login code to an email address and replies true, or EMAIL_SEND_CODE_ERROR with the
 * failure's message, which may be null.
 */
package auth.actions

import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class EmailSendCodeAction(private val email: String, private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            // A successful send also keeps the email for a later emailLoginWithCode without one.
            val result = PrivyHolder.privy.verificationSender.submitContact(email)
            if (result.exceptionOrNull() != null) {
                stateHolder.sendError("EMAIL_SEND_CODE_ERROR", result.exceptionOrNull()?.message, null)
                return
            }
            stateHolder.sendSuccess(true)
        } catch (e: Exception) {
            // A throw, rather than a failed Result, gets the same error code.
            stateHolder.sendError("EMAIL_SEND_CODE_ERROR", e.message, null)
        }
    }
}
