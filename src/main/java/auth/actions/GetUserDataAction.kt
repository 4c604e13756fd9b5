package auth.actions

import bridge.ResultSink
import mapping.toMap
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class GetUserDataAction(private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            val privyClient = PrivyHolder.privy

            // Get current user synchronously from the PrivyClient
            val currentUser = privyClient.currentUser()

            // A null user means signed out; this uses the same USER_NOT_FOUND code and message as
            // GetAccessTokenAction.
            if (currentUser != null) {
                // User is logged in, return the user data
                val userMap = currentUser.toMap()
                stateHolder.sendSuccess(userMap)
            } else {
                // User is not logged in
                stateHolder.sendError(
                    "USER_NOT_FOUND",
                    "User is not authenticated",
                    null
                )
            }
        } catch (e: Exception) {
            // Failures from the lookup or from toMap are reported under this code.
            stateHolder.sendError(
                "GET_USER_DATA_ERROR",
                e.message,
                null
            )
        }
    }
}
