/*
 * Constant names are written and read back by name in stored sessions.
 */
package app.wallet

/** The chain of an external wallet linked to the user. */
enum class ChainType {
  Ethereum,
  Solana,
}
