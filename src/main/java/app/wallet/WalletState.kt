package app.wallet

import logging.Logger2

/** Whether the embedded wallet is connected in the wallet page, and under which address. */
sealed interface WalletState {
  object Disconnected : WalletState

  data class Connected(val address: String) : WalletState
}

/** The access token and connected address a wallet request is made with. */
data class WalletAuth(val accessToken: String, val address: String)

fun logError(logger: Logger2, message: String) = logger.e(message)
