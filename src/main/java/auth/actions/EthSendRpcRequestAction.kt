/*
 * Finds the signed-in user's embedded wallet by address and forwards one JSON-RPC call to its
 * provider, replying with the response data or an error code. Each param is sent as its toString,
 * so 1 becomes "1" and null becomes "null".
 */
package auth.actions

import app.wallet.rpc.RpcRequest
import bridge.ResultSink
import plugin.PrivyHolder
import results.sendError
import results.sendSuccess

class EthSendRpcRequestAction(
    private val stateHolder: ResultSink,
    private val method: String,
    private val params: List<*>,
    private val walletAddress: String,
) : SuspendAction {
    override suspend fun invoke() {
        try {
            val user = PrivyHolder.privy.currentUser()
                ?: return stateHolder.sendError("USER_NOT_FOUND", "User is not authenticated", null)
            // Addresses compare case-insensitively, so 0xAbC matches 0xabc; the first match is
            // used.
            val wallet = user.embeddedWallets.firstOrNull { it.address.equals(walletAddress, ignoreCase = true) }
                ?: return stateHolder.sendError("WALLET_NOT_FOUND", "No embedded Ethereum wallet with address $walletAddress", null)
            // The page takes the params as strings.
            wallet.provider.request(RpcRequest(method, params.map { it.toString() }))
                .onSuccess { stateHolder.sendSuccess(it.data) }
                .onFailure { stateHolder.sendError("ETH_SEND_RPC_REQUEST_ERROR", it.message, null) }
        } catch (e: Exception) {
            stateHolder.sendError("ETH_SEND_RPC_REQUEST_ERROR", e.message, null)
        }
    }
}
