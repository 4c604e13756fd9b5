/*
 * Wallet connection state and request credentials; Connected and WalletAuth compare by value, and
 * Disconnected is one shared object.
 */
package app.wallet

import logging.SdkLogger

/** Whether the embedded wallet is connected in the wallet page, and under which address. */
sealed interface WalletState {
  object Disconnected : WalletState

  data class Connected(val address: String) : WalletState
}

/** The access token and connected address a wallet request is made with. */
data class WalletAuth(val accessToken: String, val address: String)

/**
 * Logs at error level through the given logger.
 */
fun logError(logger: SdkLogger, message: String) = logger.e(message)
