/*
 * Extensions on UserAccount that log the user and then forward to the account's own wallet-making
 * calls, passing the default recovery method unless an existing wallet names its own; each returns
 * that call's Result unchanged.
 */
package app.wallet2

import auth.session.EmbeddedWallet
import auth.session.User
import wallets.EmbeddedWallet as WalletObject

/** The linked-account form the user account lists. */
typealias Account = AuthAccount

/**
 * SolanaWalletAccount and PrivyWalletAccount both name wallets.EmbeddedWallet, so values pass
 * between them with no conversion, while the imported auth.session.EmbeddedWallet stays a
 * different type.
 */
typealias SolanaWalletAccount = WalletObject

typealias PrivyWalletAccount = WalletObject

/** The recovery method new embedded wallets get. */
const val DEFAULT_RECOVERY_METHOD = "privy"

/** Makes [user]'s first embedded Solana wallet. */
suspend fun UserAccount.createSolanaWallet(user: User): Result<WalletObject> {
  logger.d("Creating a Solana wallet for ${user.id}")
  return createSolanaWallet(DEFAULT_RECOVERY_METHOD)
}

/** Makes [user]'s first embedded Ethereum wallet. */
suspend fun UserAccount.createWallet(user: User): Result<WalletObject> {
  logger.d("Creating an Ethereum wallet for ${user.id}")
  return createEthereumWallet(DEFAULT_RECOVERY_METHOD)
}

/** With [force], makes an additional Ethereum wallet next to [account]; else refuses, as createWalletIfAllowed does. */
suspend fun UserAccount.setUpWallet(force: Boolean, user: User, account: EmbeddedWallet): Result<WalletObject> {
  logger.d("User ${user.id} has wallet ${account.address}")
  // The existing wallet's recovery method wins; when it is null the default is passed instead. The
  // user only appears in the log line.
  return createWalletIfAllowed(force, "ethereum", account.recoveryMethod ?: DEFAULT_RECOVERY_METHOD)
}
