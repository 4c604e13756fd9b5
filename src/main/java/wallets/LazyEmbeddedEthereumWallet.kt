/*
 * The detail properties read details on each access; only provider is built.
 */
package wallets

import app.wallet.EmbeddedWalletDetails
import function.UnaryFactory

/** The embedded Ethereum wallet object; its provider is made from the same details on first use. */
class LazyEmbeddedEthereumWallet(
  private val details: EmbeddedWalletDetails,
  providerFactory: UnaryFactory<in EmbeddedWalletDetails, out Any?>,
) : EmbeddedEthereumWallet {
  override val address: String get() = details.address
  override val chainId: String? get() = details.chainId
  override val recoveryMethod: String? get() = details.recoveryMethod
  override val hdWalletIndex: Int get() = details.hdWalletIndex
  /**
   * The synchronized lazy builds one provider even on concurrent first reads. A throwing create or
   * cast keeps nothing, so the next read retries.
   */
  override val provider: WalletSigner by lazy { providerFactory.create(details) as WalletSigner }
}
