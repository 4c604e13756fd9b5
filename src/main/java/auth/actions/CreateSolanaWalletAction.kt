/*
 * Replies to a method call with a new Solana wallet as a map, made by CreateSolanaWalletCoroutine
 * from the freshly fetched user data, or with an error code.
 */
package auth.actions

import app.wallet2.CreateSolanaWalletCoroutine
import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class CreateSolanaWalletAction(private val stateHolder: ResultSink) : SuspendAction {
    override suspend fun invoke() {
        try {
            val user = PrivyHolder.privy.currentUser()
                ?: return stateHolder.sendError("USER_NOT_FOUND", "User is not authenticated", null)
            // A user who already has a Solana wallet is refused.
            val result = user.fetchUserData(false).mapCatching { session -> CreateSolanaWalletCoroutine(user)(session).getOrThrow() }
            result.onSuccess { stateHolder.sendSuccess(it.toMap()) }
                .onFailure { stateHolder.sendError("CREATE_SOLANA_WALLET_ERROR", it.message, null) }
        } catch (e: Exception) {
            // Catches what escapes the Result chain, such as a throw from currentUser, and replies
            // with the same code.
            stateHolder.sendError("CREATE_SOLANA_WALLET_ERROR", e.message, null)
        }
    }
}
