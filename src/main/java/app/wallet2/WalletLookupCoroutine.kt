package app.wallet2

import auth.session.AuthSession
import wallet.util.findWalletAccount

class WalletLookupCoroutine(
    private val walletService: UserAccount,
    private val force: Boolean,
) {

    suspend operator fun invoke(request: AuthSession): Result<PrivyWalletAccount> {
        val existingAccount = walletService.linkedAccounts.findWalletAccount()

        // With no linked wallet account one is created; otherwise the existing account is set up
        // using force.
        return if(existingAccount == null) {
            walletService.createWallet(request.user)
        }else {
            walletService.setUpWallet(force, request.user, existingAccount.account)
        }
    }

}
