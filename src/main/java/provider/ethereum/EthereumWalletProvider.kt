/*
 * Wraps the given factory so each object it makes comes back typed as EmbeddedEthereumWallet; the
 * class is open so the factory-built subclass can extend it.
 */
package provider.ethereum

import app.wallet.EmbeddedWalletDetails
import function.UnaryFactory
import provider.WalletObjects
import wallets.EmbeddedEthereumWallet

/** Makes the user's embedded Ethereum wallet objects from their details. */
open class EthereumWalletProvider(objects: UnaryFactory<in EmbeddedWalletDetails, out Any?>) {
  val factory = WalletObjects<EmbeddedEthereumWallet>(objects)
}
