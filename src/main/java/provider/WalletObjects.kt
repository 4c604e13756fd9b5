/*
 * The cast is unchecked because T is erased, so a wrong object throws ClassCastException only
 * where the caller uses it as T.
 */
package provider

import app.wallet.EmbeddedWalletDetails
import function.UnaryFactory

/** Turns wallet details into the wallet objects [objects] makes. */
class WalletObjects<T>(private val objects: UnaryFactory<in EmbeddedWalletDetails, out Any?>) {
  @Suppress("UNCHECKED_CAST")
  fun create(details: EmbeddedWalletDetails): T = objects.create(details) as T
}
