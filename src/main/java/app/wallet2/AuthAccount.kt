package app.wallet2

/**
 * An account of the signed-in user as the public API shows it: email, phone, custom auth, and the
 * embedded and external wallets.
 */
sealed interface AuthAccount
