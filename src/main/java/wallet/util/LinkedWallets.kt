package wallet.util

import auth.session.EmbeddedEthereumWallet
import auth.session.EmbeddedSolanaWallet
import auth.session.LinkedAccount

/** The user's first embedded Solana wallet, if any. */
fun List<LinkedAccount>.findSolanaWallet(): EmbeddedSolanaWallet? = filterIsInstance<EmbeddedSolanaWallet>().firstOrNull()

/** The user's embedded Ethereum wallet account found among the linked accounts. */
class WalletAccountMatch(val account: EmbeddedEthereumWallet)

/** The user's primary embedded Ethereum wallet (HD index 0), if any. */
fun List<LinkedAccount>.findWalletAccount(): WalletAccountMatch? =
  filterIsInstance<EmbeddedEthereumWallet>().firstOrNull { it.hdWalletIndex == 0 }?.let { WalletAccountMatch(it) }
