package app.wallet2

import wallets.EmbeddedWallet
import app.wallet.WalletConnector
import auth.session.AuthSession
import auth.session.AuthenticatedState
import auth.session.LinkedAccount
import auth.session.EmbeddedSolanaWallet as SolanaWalletLinkedAccount
import auth.session.embeddedEthereumAccounts
import auth.session.findPrimaryWallet
import auth.session.toWalletInfo
import kotlinx.coroutines.launch
import logging.SdkLogger
import network.client.ClientException
import provider.ethereum.EthereumWalletProvider
import provider.solana.SolanaWalletProvider
import util.firstEthereumWalletAccount
import util.firstSolanaWalletAccount
import util.logWarning
import wallets.EmbeddedEthereumWallet
import wallets.EmbeddedSolanaWallet

/**
 * Details about the logged-in authenticated user to access auth and wallet functions.
 *
 */
class UserAccount(
  internal val authService: AuthService,
  internal val walletProvider: EthereumWalletProvider,
  internal val solanaWalletProvider: SolanaWalletProvider,
  internal val embeddedWalletManager: WalletConnector,
  internal val logger: SdkLogger,
) {

  /**
   * Creates a new embedded wallet of [chainType]; one beside the user's existing wallets of that
   * chain only if [allowAdditional] is true.
   */
  suspend fun createWalletIfAllowed(
    allowAdditional: Boolean,
    chainType: String,
    recoveryMethod: String,
  ): Result<EmbeddedWallet> {
    val existingWallets =
      if (chainType == "solana") linkedAccounts.filterIsInstance<SolanaWalletLinkedAccount>() else embeddedEthereumAccounts(linkedAccounts)
    if (!allowAdditional && existingWallets.isNotEmpty()) {
      logger.logWarning(
        "User already has an embedded wallet. To create an additional wallet, set allowAdditional to true.",
      )
      return Result.failure(
        ClientException(
          "User already has an embedded wallet. To create an additional wallet, set allowAdditional to true.",
        ),
      )
    }

    return createWallet(chainType, recoveryMethod)
  }

  /**
   * Create a new embedded ethereum wallet.
   *
   * @param recoveryMethod The recovery method to use for the wallet.
   * @return The new ethereum wallet.
   */
  suspend fun createEthereumWallet(recoveryMethod: String): Result<EmbeddedWallet> {
    // The first Solana wallet account's address, or null when there is none, is passed along when
    // an Ethereum wallet is created.
    val linkedAddress =
      linkedAccountEntities.firstSolanaWalletAccount()?.address
    return embeddedWalletManager.createEthereumWallet(fetchUserCredential().getOrElse { return Result.failure(it) }, linkedAddress)
      .fold(
        onSuccess = {
          storeNewWallet(it) { embeddedWallets }
        },
        onFailure = { throwable ->
          Result.failure(throwable)
        },
      )
  }

  /**
   * Create a new embedded solana wallet.
   *
   * @param recoveryMethod The recovery method to use for the wallet.
   * @return The new solana wallet.
   */
  suspend fun createSolanaWallet(recoveryMethod: String): Result<EmbeddedWallet> {
    // The first Ethereum wallet account's address, or null when there is none, is passed along
    // when a Solana wallet is created.
    val linkedAddress =
      linkedAccountEntities.firstEthereumWalletAccount()?.address

    return embeddedWalletManager.createSolanaWallet(fetchUserCredential().getOrElse { return Result.failure(it) }, linkedAddress)
      .fold(
        onSuccess = {
          storeNewWallet(it) { wallets }
        },
        onFailure = { throwable ->
          Result.failure(throwable)
        },
      )
  }

  /**
   *  Create a new embedded wallet of the specified [chainType].
   *
   *  @param chainType The chain type of the wallet to create.
   *  @param recoveryMethod The recovery method to use for the wallet.
   *  @return The new embedded wallet, or a failure if the user already has 10 embedded Ethereum wallets.
   */
  suspend fun createWallet(chainType: String, recoveryMethod: String): Result<EmbeddedWallet> {
    val numWallets = embeddedEthereumAccounts(linkedAccounts).size

    // Only embedded Ethereum accounts are counted, whatever the chainType. With 9 the call goes
    // ahead and 9 is passed on as numWallets; with 10 it fails without calling the manager.
    if (numWallets >= 10) {
      return Result.failure(
        ClientException(
          "User already has maximum amount of wallets (10) allowed.",
        )
      )
    }

    return embeddedWalletManager.createWallet(chainType, recoveryMethod, numWallets)
      .fold(
        onSuccess = {
          storeNewWallet(it) { if (chainType == "solana") wallets else embeddedWallets }
        },
        onFailure = { throwable ->
          Result.failure(throwable)
        },
      )
  }

  /**
   * Fetch the user's auth session, refreshing it first when [refresh] is true.
   * @param refresh a boolean determining whether to refresh the session.
   * @return an [Result] with the user's session.
   */
  suspend fun fetchUserData(refresh: Boolean): Result<AuthSession> = authService.withAuthentication {
    // Both branches run inside withAuthentication.
    if (refresh) authService.refreshSession() else authService.currentSession()
  }

  /**
   * Fetch the user's access token.
   * @return the access token.
   */
  suspend fun fetchAccessToken(): Result<String?> = authService.withAuthentication {
    authService.currentSession().map { session -> session.accessToken }
  }

  /**
   * Fetches the access token of the current auth session.
   * @return the [Result] containing the access token.
   */
  suspend fun fetchUserCredential(): Result<String> {
    // Unlike fetchAccessToken, this call is not wrapped in withAuthentication.
    return authService.currentSession().map { credential ->
      credential.accessToken
    }
  }

  /**
   * The User ID associated with the current auth session.
   */
  val userId: String
    get() = authService.readAuthState({ session -> session.user.id }, { "" })

  /**
   * Get the set of linked accounts and their derived objects from the current authenticated user.
   */
  val linkedAccounts: List<LinkedAccount>
    get() = authService.readAuthState({ session -> session.user.linkedAccounts.filterIsInstance<LinkedAccount>() }, { emptyList() })

  /**
   * Get the set of linked account types from the current authenticated user.
   */
  val linkedAccountEntities: List<Account>
    get() = linkedAccounts.map {
      // Rebuilt from the current auth state on every access, so two reads can differ.
      it.toAccount()
    }

  /**
   * Get the set of embedded Ethereum wallets managed by the current user.
   */
  val embeddedWallets: List<EmbeddedEthereumWallet>
    get() {
      val primaryWallet =
        findPrimaryWallet(linkedAccounts)

      // When no primary wallet is found, this is empty even if embedded Ethereum accounts exist.
      return primaryWallet?.let { primary ->
        return@let embeddedEthereumAccounts(linkedAccounts).map { wallet ->
          return@map walletProvider.factory.create(
            wallet.toWalletInfo(
              primary
            )
          )
        }
      } ?: listOf()
    }

  /**
   * Get the set of embedded Solana wallets managed by the current user.
   */
  val wallets: List<EmbeddedSolanaWallet>
    get() {
      val primaryWallet =
        findPrimaryWallet(linkedAccounts)

      // Every Solana wallet linked account is included, but only when a primary wallet exists.
      return primaryWallet?.let { primary ->
        return@let linkedAccounts.filterIsInstance<SolanaWalletLinkedAccount>().map { wallet ->
          return@map solanaWalletProvider.factory.create(
            wallet.toWalletInfo(
              primary
            )
          )
        }
      } ?: listOf()
    }

  /**
   * Takes a lambda instead of a list so the wallets are read after the refresh, not when the call
   * is made.
   */
  private suspend fun storeNewWallet(
    walletAddress: String,
    wallets: () -> List<EmbeddedWallet>,
  ): Result<EmbeddedWallet> {
    logger.info("New embedded wallet created. Wallet address: $walletAddress")

    // Retrieve the latest auth state after the new wallet was created
    authService.refreshSession().onFailure { throwable -> return Result.failure(throwable) }

    // wallets() runs only after the session refresh, so the lookup sees the refreshed linked
    // accounts. If no wallet matches the returned address, the result is a failure even though the
    // wallet was created.
    return wallets().firstOrNull { wallet ->
      return@firstOrNull wallet.address == walletAddress
    }?.let { wallet ->
      embeddedWalletManager.scope.launch {
        // This launches in the manager's scope without waiting, so the success result can be
        // returned before refreshWallets finishes.
        embeddedWalletManager.refreshWallets()
      }
      Result.success(wallet)
    } ?: Result.failure(
      ClientException(
        "Failed to create embedded wallet.",
      ),
    )
  }

  /**
   * Both sides read live auth state, so the result can change over time. Two instances backed by
   * the same authService compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is UserAccount) return false

    return userId == other.userId && linkedAccountEntities ==
      other.linkedAccountEntities
  }

  /**
   * Uses the same fields as equals, so the hash also follows the current auth state and can change
   * between calls.
   */
  override fun hashCode(): Int {
    return userId.hashCode() * 31 + linkedAccountEntities.hashCode()
  }

  override fun toString(): String {
    val linkedAccountsString = linkedAccountEntities.map { account ->
      when (account) {
        is CustomAuthAccount ->
          """
        
        CustomAuth(
          User id: ${account.customUserId} 
        )
         
      """.trimIndent()
        is EmailAccount ->
          """
        
        Email(
          address: ${account.emailAddress} 
        )
         
      """.trimIndent()
        is PhoneAccount ->
          """
        
        SMS(
          phoneNumber: ${account.phoneNumber},
        )
         
      """.trimIndent()
        is EmbeddedEthereumWalletAccount ->
          """
        
        EthereumWallet(
          address=${account.address},
          hdWalletIndex=${account.hdWalletIndex},
          chainId=${account.chainId},
          recoveryMethod=${account.recoveryMethod},
        )
        
      """.trimIndent()
        is EmbeddedSolanaWalletAccount ->
          """
        
        SolanaWallet(
          address=${account.address},
          hdWalletIndex=${account.hdWalletIndex},
          chainId=${account.chainId},
          recoveryMethod=${account.recoveryMethod},
        )
        
      """.trimIndent()
        is ExternalWalletAccount ->
          """
        
        ExternalWallet(
          address=${account.address},
          chainId=${account.chainId},
          chainType=${account.chainType.name},
          recoveryMethod=${account.connectorType}
        )
        
      """.trimIndent()
      }
    }

    val authState = authService.authStateRepository.authStateFlow.value
    // Any state other than authenticated renders as "None".
    val identityToken: String? = when (authState) {
      is AuthenticatedState -> authState.session.identityToken
      else -> null
    }

    // Only the first 10 characters are shown, so a 30-character token becomes 10 characters plus
    // "...". A token shorter than 10 characters is shown whole, followed by "...".
    val renderToken = when (identityToken) {
        null -> "None"
        else -> identityToken.take(10) + "..."
    }

    return """ 
    PrivyUser(
      ID: '$userId', 
      
      Linked Accounts:
      $linkedAccountsString, 
      
      Instance: ${super.toString()}, 
      
      Identity Token: $renderToken
    )
    """.trimIndent()
  }
}
