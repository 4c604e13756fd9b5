package mapping

import app.wallet2.CustomAuthAccount
import app.wallet2.EmailAccount
import app.wallet2.EmbeddedEthereumWalletAccount
import app.wallet2.EmbeddedSolanaWalletAccount
import app.wallet2.ExternalWalletAccount
import app.wallet2.PhoneAccount
import app.wallet2.UserAccount

/** The user as the method channel carries it: only strings, numbers, lists and maps. */
fun UserAccount.toMap(): Map<String, Any?> = mapOf(
    "id" to userId,
    "linkedAccounts" to linkedAccountEntities.map { account ->
        when (account) {
            is CustomAuthAccount -> mapOf("type" to "custom_auth", "customUserId" to account.customUserId)
            is EmailAccount -> mapOf("type" to "email", "address" to account.emailAddress)
            is PhoneAccount -> mapOf("type" to "phone", "phoneNumber" to account.phoneNumber)
            is EmbeddedEthereumWalletAccount -> mapOf(
                "type" to "embedded_ethereum_wallet", "address" to account.address, "chainId" to account.chainId,
                "recoveryMethod" to account.recoveryMethod, "hdWalletIndex" to account.hdWalletIndex,
            )
            is EmbeddedSolanaWalletAccount -> mapOf(
                "type" to "embedded_solana_wallet", "address" to account.address, "chainId" to account.chainId,
                "recoveryMethod" to account.recoveryMethod, "hdWalletIndex" to account.hdWalletIndex,
            )
            is ExternalWalletAccount -> mapOf(
                "type" to "external_wallet", "address" to account.address, "chainId" to account.chainId,
                "chainType" to account.chainType.name, "connectorType" to account.connectorType,
            )
            else -> mapOf("type" to "unknown")
        }
    },
)
