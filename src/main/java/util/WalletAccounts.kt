/*
 * Both finders return the first account of that type in list order, or null for an empty or
 * unmatched list; logWarning logs at INFO level.
 */
package util

import app.wallet2.Account
import app.wallet2.EmbeddedEthereumWalletAccount
import app.wallet2.EmbeddedSolanaWalletAccount
import logging.SdkLogger

fun List<Account>.firstEthereumWalletAccount(): EmbeddedEthereumWalletAccount? =
  filterIsInstance<EmbeddedEthereumWalletAccount>().firstOrNull()

fun List<Account>.firstSolanaWalletAccount(): EmbeddedSolanaWalletAccount? =
  filterIsInstance<EmbeddedSolanaWalletAccount>().firstOrNull()

fun SdkLogger.logWarning(message: String) = info(message)
