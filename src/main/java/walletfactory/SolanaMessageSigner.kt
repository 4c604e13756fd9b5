/*
 * signMessage logs at DEBUG, sends one SolanaRequest through the connector, and reduces its reply
 * to the data field.
 */
package walletfactory

import app.wallet.EmbeddedWalletDetails
import app.wallet.WalletConnector
import app.wallet.solana.SolanaRequest
import logging.SdkLogger

/**
 * The Solana provider of one embedded wallet (the object factory hands it to the Solana wallet objects):
 * messages are signed through the wallet connector.
 */
class SolanaMessageSigner(
  private val details: EmbeddedWalletDetails,
  private val walletConnector: WalletConnector,
  private val logger: SdkLogger,
) {
  /** Signs [message] (base64 text of the bytes) and gives the signature. */
  suspend fun signMessage(message: String): Result<String> {
    logger.d("Solana signMessage with wallet ${details.address}")
    // Result.map touches only success: a failed request comes back with its exception unchanged,
    // and nothing is retried.
    return walletConnector.sendSolanaRequest(details, SolanaRequest(message)).map { it.data }
  }
}
