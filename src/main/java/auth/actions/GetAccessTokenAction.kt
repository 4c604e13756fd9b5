/*
 * Reports the signed-in user's credential from fetchUserCredential to a result sink. Separate
 * error codes mark a missing user, a failed fetch and any thrown exception.
 */
package auth.actions

import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class GetAccessTokenAction(private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            val privyClient = PrivyHolder.privy

            // Check if user is logged in
            val currentUser = privyClient.currentUser()
            // Returns early with USER_NOT_FOUND, so fetchUserCredential is only reached with a
            // non-null user.
            if (currentUser == null) {
                stateHolder.sendError(
                    "USER_NOT_FOUND",
                    "User is not authenticated",
                    null
                )
                return
            }

            // Fetch user credentials
            val result = currentUser.fetchUserCredential()

            if (result.exceptionOrNull() != null) {
                stateHolder.sendError(
                    "GET_ACCESS_TOKEN_ERROR",
                    result.exceptionOrNull()?.message,
                    null
                )
                return
            }

            // Cannot throw here because the failure case already returned above, and the
            // successful value is sent unchanged.
            val accessToken = result.getOrThrow()
            stateHolder.sendSuccess(accessToken)
        } catch (e: Exception) {
            stateHolder.sendError("GET_ACCESS_TOKEN_ERROR", e.message, null)
        }
    }
}
