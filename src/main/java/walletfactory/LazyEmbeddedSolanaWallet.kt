/*
 * The detail properties read details on each access; only provider is built.
 */
package walletfactory

import app.wallet.EmbeddedWalletDetails
import function.UnaryFactory
import wallets.EmbeddedSolanaWallet

/** The embedded Solana wallet object; its provider is made from the same details on first use. */
class LazyEmbeddedSolanaWallet(
  private val details: EmbeddedWalletDetails,
  providerFactory: UnaryFactory<in EmbeddedWalletDetails, out Any?>,
) : EmbeddedSolanaWallet {
  override val address: String get() = details.address
  override val chainId: String? get() = details.chainId
  override val recoveryMethod: String? get() = details.recoveryMethod
  override val hdWalletIndex: Int get() = details.hdWalletIndex
  /**
   * lazy is synchronized, so concurrent first reads build one provider. If create or the cast
   * throws, nothing is kept and the next read tries again.
   */
  override val provider: SolanaMessageSigner by lazy { providerFactory.create(details) as SolanaMessageSigner }
}
