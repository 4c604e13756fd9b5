/*
 * Gets a wallet for the session's user: creates one when no wallet account is linked, otherwise
 * sets up the linked account, passing the force flag through.
 */
package app.wallet2

import auth.session.AuthSession
import wallet.util.findWalletAccount

class WalletLookupCoroutine(
    private val user: UserAccount,
    private val force: Boolean,
) {

    suspend operator fun invoke(session: AuthSession): Result<PrivyWalletAccount> {
        val existingAccount = user.linkedAccounts.findWalletAccount()

        return if(existingAccount == null) {
            user.createWallet(session.user)
        }else {
            user.setUpWallet(force, session.user, existingAccount.account)
        }
    }

}
