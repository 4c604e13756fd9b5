/*
 * Both wallet kinds share the four detail properties and differ only in provider type. The lazy
 * wallet classes implement them over one EmbeddedWalletDetails and build the provider on first
 * use.
 */
package wallets

import walletfactory.SolanaMessageSigner

/** An embedded wallet of the signed-in user, as the SDK hands it out. */
interface EmbeddedWallet {
  val address: String
  val chainId: String?
  val recoveryMethod: String?
  val hdWalletIndex: Int
}

/** An embedded Ethereum wallet; its provider sends JSON-RPC requests to the wallet page. */
interface EmbeddedEthereumWallet : EmbeddedWallet {
  val provider: WalletSigner
}

/** An embedded Solana wallet; its provider has messages signed by the wallet page. */
interface EmbeddedSolanaWallet : EmbeddedWallet {
  val provider: SolanaMessageSigner
}
