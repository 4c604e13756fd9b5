/*
 * Defines the serializable session shape that the API returns and the session store saves, and
 * converts it to and from AuthSession. Accounts travel as one flat class whose type string picks
 * the SDK account class, and the action travels as the string "set" or "ignore". Both directions
 * must use the same type strings for a stored session to load back whole.
 */
package api

import app.wallet.ChainType
import auth.session.AuthSession
import auth.session.CustomAuthAccount
import auth.session.EmailAccount
import auth.session.EmbeddedEthereumWallet
import auth.session.EmbeddedSolanaWallet
import auth.session.ExternalWallet
import auth.session.LinkedAccount
import auth.session.LoginMethod
import auth.session.PhoneAccount
import auth.session.SessionUpdateAction
import auth.session.User
import kotlinx.serialization.Serializable

/**
 * A session as the API answers a sign-in or a refresh, and as the session store keeps it.
 */
@Serializable
class SessionResponse(
    val user: UserResponse,
    val token: String,
    val refreshToken: String,
    val identityToken: String? = null,
    val sessionUpdateAction: String = "set",
)

/**
 * The account list is kept as received; unknown types are dropped only when it is converted into a
 * User.
 */
@Serializable
class UserResponse(val id: String, val linkedAccounts: List<LinkedAccountResponse>)

/**
 * One linked account; [type] is email, phone, custom_auth, ethereum_embedded_wallet,
 * solana_embedded_wallet or external_wallet, and says which other fields are set.
 */
@Serializable
class LinkedAccountResponse(
    val type: String,
    val address: String? = null,
    val phoneNumber: String? = null,
    val customUserId: String? = null,
    val chainType: String? = null,
    val chainId: String? = null,
    val recoveryMethod: String? = null,
    val walletIndex: Int = 0,
    val walletClientType: String? = null,
    val connectorType: String? = null,
    val firstVerifiedAt: Int? = null,
    val latestVerifiedAt: Int? = null,
)

/**
 * A stored session: the API's session and the credential it was signed in with.
 */
@Serializable
class StoredSession(val session: SessionResponse, val loginMethod: String)

/**
 * Any action other than "ignore" becomes Set, so the default "set" and any unknown value both
 * apply. A known type missing its field throws NullPointerException from !!, and an external
 * wallet whose chainType is not exactly Ethereum or Solana, say "ethereum", throws from valueOf,
 * failing the whole conversion.
 */
fun SessionResponse.toAuthSession(loginMethod: LoginMethod): AuthSession = AuthSession(
    User(user.id, ArrayList(user.linkedAccounts.mapNotNull { it.toLinkedAccount() })),
    token,
    refreshToken,
    loginMethod,
    if (sessionUpdateAction == "ignore") SessionUpdateAction.Ignore else SessionUpdateAction.Set,
    identityToken,
)

/**
 * Mirror of toAuthSession: Ignore writes "ignore" and every other action writes "set". Each
 * account must be a LinkedAccount or the cast throws ClassCastException.
 */
fun AuthSession.toResponse(): SessionResponse = SessionResponse(
    UserResponse(user.id, user.linkedAccounts.map { (it as LinkedAccount).toResponse() }),
    accessToken,
    refreshToken,
    identityToken,
    if (sessionUpdateAction == SessionUpdateAction.Ignore) "ignore" else "set",
)

// An account type this SDK does not know is left out.
private fun LinkedAccountResponse.toLinkedAccount(): LinkedAccount? = when (type) {
    "email" -> EmailAccount(address!!)
    "phone" -> PhoneAccount(phoneNumber!!)
    "custom_auth" -> CustomAuthAccount(customUserId!!, firstVerifiedAt, latestVerifiedAt)
    "ethereum_embedded_wallet" -> EmbeddedEthereumWallet(address!!, chainId!!, recoveryMethod!!, walletIndex, firstVerifiedAt, latestVerifiedAt)
    "solana_embedded_wallet" -> EmbeddedSolanaWallet(walletIndex, address!!, chainId!!, recoveryMethod!!)
    "external_wallet" -> ExternalWallet(address!!, ChainType.valueOf(chainType!!), chainId, walletClientType, connectorType, firstVerifiedAt, latestVerifiedAt)
    else -> null
}

/**
 * Type strings must match the ones toLinkedAccount reads, or the account vanishes when the stored
 * session is reloaded. ExternalWallet writes chainType.name, the exact form valueOf reads back;
 * any other class throws IllegalArgumentException.
 */
private fun LinkedAccount.toResponse(): LinkedAccountResponse = when (this) {
    is EmailAccount -> LinkedAccountResponse("email", address = emailAddress)
    is PhoneAccount -> LinkedAccountResponse("phone", phoneNumber = phoneNumber)
    is CustomAuthAccount -> LinkedAccountResponse("custom_auth", customUserId = customUserId, firstVerifiedAt = firstVerifiedAt, latestVerifiedAt = latestVerifiedAt)
    is EmbeddedEthereumWallet -> LinkedAccountResponse("ethereum_embedded_wallet", address = address, chainId = chainId, recoveryMethod = recoveryMethod, walletIndex = hdWalletIndex, firstVerifiedAt = firstVerifiedAt, latestVerifiedAt = latestVerifiedAt)
    is EmbeddedSolanaWallet -> LinkedAccountResponse("solana_embedded_wallet", address = address, chainId = chainId, recoveryMethod = recoveryMethod, walletIndex = hdWalletIndex)
    is ExternalWallet -> LinkedAccountResponse("external_wallet", address = address, chainType = chainType.name, chainId = chainId, walletClientType = walletClientType, connectorType = connectorType, firstVerifiedAt = firstVerifiedAt, latestVerifiedAt = latestVerifiedAt)
    else -> throw IllegalArgumentException("Unknown linked account $this")
}
