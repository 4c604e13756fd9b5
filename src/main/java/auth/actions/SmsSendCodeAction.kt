/*
 * Sends a login code to a phone number and replies true on success, or SMS_SEND_CODE_ERROR with
 * the failure's message, which may be null.
 */
package auth.actions

import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class SmsSendCodeAction(private val phoneNumber: String, private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            // A successful send also keeps the number for a later smsLoginWithCode without one.
            val result = PrivyHolder.privy.smsVerificationSender.submitContact(phoneNumber)
            // A failed Result stops here, so true is never sent after an error.
            if (result.exceptionOrNull() != null) {
                stateHolder.sendError("SMS_SEND_CODE_ERROR", result.exceptionOrNull()?.message, null)
                return
            }
            stateHolder.sendSuccess(true)
        } catch (e: Exception) {
            stateHolder.sendError("SMS_SEND_CODE_ERROR", e.message, null)
        }
    }
}
