/*
 * Signs in with an SMS code and replies with the result mapped by mapping.toMap, or LOGIN_ERROR
 * with the failure's message.
 */
package auth.actions

import bridge.ResultSink
import mapping.toMap
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class SmsLoginWithCodeAction(
    private val code: String,
    private val phoneNumber: String?,
    private val stateHolder: ResultSink,
) : SuspendAction {

    override suspend fun invoke() {
        try {
            // Without a phone number the one of the last smsSendCode is used.
            val result = PrivyHolder.privy.smsVerificationSender.sendVerificationCode(
                code = code,
                address = phoneNumber,
            )
            // Failure is checked first, so the getOrThrow below only runs on success and cannot
            // throw.
            if (result.exceptionOrNull() != null) {
                stateHolder.sendError("LOGIN_ERROR", result.exceptionOrNull()?.message, null)
                return
            }
            stateHolder.sendSuccess(result.getOrThrow().toMap())
        } catch (e: Exception) {
            stateHolder.sendError("LOGIN_ERROR", e.message, null)
        }
    }
}
