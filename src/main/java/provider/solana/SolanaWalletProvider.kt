/*
 * Wraps the given factory so each object it makes comes back typed as EmbeddedSolanaWallet; the
 * class is open so the factory-built subclass can extend it.
 */
package provider.solana

import app.wallet.EmbeddedWalletDetails
import function.UnaryFactory
import provider.WalletObjects
import wallets.EmbeddedSolanaWallet

/** Makes the user's embedded Solana wallet objects from their details. */
open class SolanaWalletProvider(objects: UnaryFactory<in EmbeddedWalletDetails, out Any?>) {
  val factory = WalletObjects<EmbeddedSolanaWallet>(objects)
}
