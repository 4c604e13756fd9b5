/*
 * Each helper forwards unchanged to AccountUtils. The list cast is unchecked, so an element of
 * another type fails only when it is read.
 */
package auth.session

import app.wallet.EmbeddedWalletDetails

// The account helpers as Kotlin callers use them; AccountUtils holds their bodies.

@Suppress("UNCHECKED_CAST")
fun embeddedEthereumAccounts(accounts: List<LinkedAccount>): List<EmbeddedEthereumWallet> =
  AccountUtils.filterEthereumWallets(accounts) as List<EmbeddedEthereumWallet>

fun findPrimaryWallet(accounts: List<LinkedAccount>): EmbeddedWallet? = AccountUtils.findPrimaryWallet(accounts)

fun EmbeddedWallet.toWalletInfo(primary: EmbeddedWallet): EmbeddedWalletDetails = AccountUtils.toWalletInfo(this, primary)
