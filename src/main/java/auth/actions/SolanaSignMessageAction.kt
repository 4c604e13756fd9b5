/*
 * Signs a message with the user's Solana wallet whose address matches, and replies with whatever
 * signMessage returns, or with an error code.
 */
package auth.actions

import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class SolanaSignMessageAction(
    private val message: String,
    private val walletAddress: String,
    private val stateHolder: ResultSink,
) : SuspendAction {
    override suspend fun invoke() {
        try {
            val user = PrivyHolder.privy.currentUser()
                ?: return stateHolder.sendError("USER_NOT_FOUND", "User is not authenticated", null)
            // Unlike the Ethereum action, the address must match exactly, case included, and the
            // search runs over user.wallets rather than embeddedWallets.
            val wallet = user.wallets.firstOrNull { it.address == walletAddress }
                ?: return stateHolder.sendError("WALLET_NOT_FOUND", "No embedded Solana wallet with address $walletAddress", null)
            wallet.provider.signMessage(message)
                .onSuccess { stateHolder.sendSuccess(it) }
                .onFailure { stateHolder.sendError("SOLANA_SIGN_MESSAGE_ERROR", it.message, null) }
        } catch (e: Exception) {
            stateHolder.sendError("SOLANA_SIGN_MESSAGE_ERROR", e.message, null)
        }
    }
}
