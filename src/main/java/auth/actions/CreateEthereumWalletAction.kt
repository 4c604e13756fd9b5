/*
 * Replies to a method call with a newly made Ethereum wallet as a map, or with an error code. It
 * reads the current user, fetches the user data, then runs WalletLookupCoroutine with the
 * allowAdditional flag on the session it gets.
 */
package auth.actions

import app.wallet2.WalletLookupCoroutine
import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess
import wallets.EmbeddedWallet

class CreateEthereumWalletAction(private val stateHolder: ResultSink, private val allowAdditional: Boolean) : SuspendAction {
    override suspend fun invoke() {
        try {
            val user = PrivyHolder.privy.currentUser()
                ?: return stateHolder.sendError("USER_NOT_FOUND", "User is not authenticated", null)
            // The user's first Ethereum wallet is made at once; another one only with allowAdditional.
            val result = user.fetchUserData(false).mapCatching { session -> WalletLookupCoroutine(user, allowAdditional)(session).getOrThrow() }
            // mapCatching turns a failure thrown by getOrThrow into a failed Result, so fetch
            // errors and creation errors both reply CREATE_ETHEREUM_WALLET_ERROR with their
            // message.
            result.onSuccess { stateHolder.sendSuccess(it.toMap()) }
                .onFailure { stateHolder.sendError("CREATE_ETHEREUM_WALLET_ERROR", it.message, null) }
        } catch (e: Exception) {
            stateHolder.sendError("CREATE_ETHEREUM_WALLET_ERROR", e.message, null)
        }
    }
}

/** A created embedded wallet as the method channel carries it. */
internal fun EmbeddedWallet.toMap(): Map<String, Any?> = mapOf(
    "address" to address,
    "chainId" to chainId,
    "recoveryMethod" to recoveryMethod,
    "hdWalletIndex" to hdWalletIndex,
)
