/*
 * Creates a Solana wallet for the session's user, and refuses with a failed Result when one is
 * already linked.
 */
package app.wallet2

import auth.session.AuthSession
import network.client.ClientException
import wallet.util.findSolanaWallet
import util.logWarning

class CreateSolanaWalletCoroutine(private val user: UserAccount) {

    suspend operator fun invoke(session: AuthSession): Result<SolanaWalletAccount> {
        val solanaWallet = user.linkedAccounts.findSolanaWallet()

        return if(solanaWallet != null) {
            user.logger.logWarning("User already has a solana wallet.")
            // A duplicate returns a failure instead of throwing, so callers handle it through the
            // Result.
            Result.failure(
                ClientException("User already has a solana wallet."),
            )
        }else
            user.createSolanaWallet(session.user)
    }
}
