/*
 * request logs the method and wallet address at DEBUG, then hands the request to the connector.
 */
package wallets

import app.wallet.EmbeddedWalletDetails
import app.wallet.WalletConnector
import app.wallet.rpc.RpcRequest
import app.wallet.rpc.RpcResult
import logging.SdkLogger

/** The Ethereum provider of one embedded wallet: its JSON-RPC requests go through the wallet connector. */
class WalletSigner(
  private val details: EmbeddedWalletDetails,
  private val walletConnector: WalletConnector,
  private val logger: SdkLogger,
) {
  suspend fun request(request: RpcRequest): Result<RpcResult> {
    logger.d("Ethereum request ${request.method} with wallet ${details.address}")
    // The connector's Result is returned as it is, so failures reach the caller unchanged.
    return walletConnector.sendRpcRequest(details, request)
  }
}
