/*
 * Drives an embedded wallet that lives inside a web view. It connects the signed-in user's primary
 * wallet, creates Solana, Ethereum and additional wallets, and forwards RPC requests, turning each
 * web view reply into a Kotlin Result. Each RPC request first goes through getEmbeddedWallet,
 * which reads the authenticated session from the auth handler and connects on demand. The
 * connected value is cached in walletState, so later calls skip the web view until refreshWallets
 * clears it. Connection attempts are serialized by a mutex, and a "wallet_not_on_device" error
 * triggers one recovery followed by a single reconnect.
 */
package app.wallet

import app.wallet.rpc.RpcRequest
import app.wallet.rpc.RpcResult
import app.wallet.solana.SolanaRequest
import app.wallet.solana.SolanaResponse
import app.wallet.webview.ConnectWalletResponse
import app.wallet.webview.CreateAdditionalWalletResponse
import app.wallet.webview.CreateEthereumWalletResponse
import app.wallet.webview.CreateSolanaWalletResponse
import app.wallet.webview.ErrorResult
import app.wallet.webview.SuccessResult
import app.wallet.webview.WalletRpcResponse
import app.wallet2.AuthActionHandler
import auth.session.AccountUtils
import auth.session.AuthSession
import auth.session.AuthenticatedState
import auth.session.EmbeddedWallet
import iframe.messaging.WalletWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.SdkLogger
import network.client.ClientError

class WalletConnector(
  private val rpcClient: WalletWebView,
  private val logger: SdkLogger,
  private val userStore: AuthActionHandler,
) {

  /**
   * SupervisorJob stops one failed child coroutine from cancelling its siblings, so the message
   * loop started in init survives a failure in another launch on this scope.
   */
  internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  /**
   * Starts Disconnected. It is set to Connected only after a successful connect reply, and reset
   * to Disconnected only by refreshWallets.
   */
  private val walletState: MutableStateFlow<WalletState> = MutableStateFlow(WalletState.Disconnected)
  /**
   * Guards connectWithRecovery so two callers cannot send overlapping connect or recover requests
   * to the web view.
   */
  private val connectMutex = Mutex()

  init {
    // Starts the web view's message loop as soon as the connector exists, handing it this
    // connector. It runs on the IO dispatcher for the scope's lifetime.
    scope.launch {
      rpcClient.postMessageLoop(this@WalletConnector)
    }
  }

  /**
   * Fails early when the session has no primary embedded wallet. Otherwise it returns the cached
   * value or connects using the session's access token.
   */
  suspend fun connectEmbeddedWallet(session: AuthSession): Result<String> {
    val wallet = AccountUtils.findPrimaryWallet(session.user.linkedAccounts)
      ?: return Result.failure(ClientError("User doesn't have an embedded wallet."))

    val currentState = walletState.value
    if (currentState is WalletState.Connected) {
      return Result.success(currentState.address)
    }

    logError(logger, "Embedded wallet exists and is not connected, attempting to connect.")
    return connectWallet(session.accessToken, wallet)
  }

  /**
   * Only an AuthenticatedState counts; any other auth state yields a failure. The result pairs
   * that session's token with the connected value, which createWallet later passes on as the
   * wallet id.
   */
  suspend fun getEmbeddedWallet(): Result<WalletAuth> {
    val authState = userStore.authStateFlow.value
    if (authState !is AuthenticatedState) {
      return Result.failure(ClientError("User is not authenticated."))
    }

    val session = authState.session
    val connectResult = connectEmbeddedWallet(session).getOrElse { return Result.failure(it) }
    return Result.success(
      WalletAuth(
        accessToken = authState.session.accessToken,
        address = connectResult
      )
    )
  }

  /**
   * This check runs without the lock as a fast path. connectWithRecovery checks the state again
   * once it holds the mutex, because another caller may have connected while this one waited.
   */
  suspend fun connectWallet(accessToken: String, wallet: EmbeddedWallet): Result<String> {
    val currentState = walletState.value
    if (currentState is WalletState.Connected) {
      logger.d("Wallet already connected, no op.")
      return Result.success(currentState.address)
    }

    connectMutex.withLock {
      // The recovery path runs inside this same lock. It re-enters connectWithRecovery directly
      // rather than connectWallet, because a kotlinx Mutex is not reentrant.
      return connectWithRecovery(accessToken, wallet, canAttemptRecovery = true)
    }
  }

  private suspend fun connectWithRecovery(
    accessToken: String,
    wallet: EmbeddedWallet,
    canAttemptRecovery: Boolean
  ): Result<String> {
    val currentState = walletState.value
    if (currentState is WalletState.Connected) {
      logger.d("Wallet already connected, no op.")
      return Result.success(currentState.address)
    }

    val walletInfo = AccountUtils.toWalletInfo(wallet, wallet)
    return when (val connectWalletResponse = rpcClient.connectWallet(accessToken, walletInfo)) {
      is ErrorResult -> {
        // Recovery is tried at most once. recoverWallet reconnects with canAttemptRecovery false,
        // so a second "wallet_not_on_device" falls through to the failure branch.
        if (connectWalletResponse.type == "wallet_not_on_device" && canAttemptRecovery) {
          logger.d("Wallet needs recovery. Attempting to recover.")
          recoverWallet(accessToken, wallet)
        } else {
          val message = connectWalletResponse.message
          logError(logger, "Error connecting wallet: $message")
          Result.failure(ClientError(message = message))
        }
      }

      is SuccessResult -> {
        logger.d("Wallet '${wallet.address}' connected!")
        // The returned value is the response's entropyId, not wallet.address. The same value is
        // cached in walletState and served by later fast-path returns.
        Result.success((connectWalletResponse.value as ConnectWalletResponse).data.entropyId)
          .also {
            walletState.value = WalletState.Connected(connectWalletResponse.value.data.entropyId)
          }
      }
    }
  }

  /**
   * On success the reply's address is passed through; an ErrorResult becomes a ClientError
   * carrying the web view's message. createEthereumWallet and createSolanaWallet follow the same
   * shape.
   */
  suspend fun createAdditionalWallet(accessToken: String, walletId: String, hdWalletIndex: Int): Result<String> {
    return when (val walletResponse = rpcClient.createAdditionalWallet(accessToken, walletId, hdWalletIndex)) {
      is ErrorResult -> {
        val message = walletResponse.message
        logError(logger, "Error creating additional wallet: $message")
        Result.failure(ClientError(message = message))
      }

      is SuccessResult -> {
        val data = (walletResponse.value as CreateAdditionalWalletResponse).data
        logger.i("Newly created wallet address: ${data.address}")
        Result.success(data.address)
      }
    }
  }

  suspend fun createEthereumWallet(accessToken: String, walletId: String?): Result<String> {
    return when (val walletResponse = rpcClient.createEthereumWallet(accessToken, walletId)) {
      is ErrorResult -> {
        val message = walletResponse.message
        logError(logger, "Error creating Ethereum wallet: $message")
        Result.failure(ClientError(message = message))
      }

      is SuccessResult -> {
        val data = (walletResponse.value as CreateEthereumWalletResponse).data
        logger.i("Newly created Ethereum wallet address: ${data.address}")
        Result.success(data.address)
      }
    }
  }

  suspend fun createSolanaWallet(accessToken: String, walletId: String?): Result<String> {
    return when (val walletResponse = rpcClient.createSolanaWallet(accessToken, walletId)) {
      is ErrorResult -> {
        val message = walletResponse.message
        logError(logger, "Error creating Solana wallet: $message")
        Result.failure(ClientError(message = message))
      }

      is SuccessResult -> {
        val data = (walletResponse.value as CreateSolanaWalletResponse).data
        // Solana replies carry the new address as publicKey rather than address.
        logger.i("Newly created Solana wallet address: ${data.publicKey}")
        Result.success(data.publicKey)
      }
    }
  }

  suspend fun sendRpcRequest(
    walletDetails: EmbeddedWalletDetails,
    request: RpcRequest
  ): Result<RpcResult> {
    // Connects first if needed, so an unauthenticated user or a missing embedded wallet fails here
    // before any RPC is sent.
    val walletAuth = getEmbeddedWallet().getOrElse { return Result.failure(it) }

    return when (val walletResponse = rpcClient.sendRpc(walletAuth.accessToken, walletDetails, request)) {
      is SuccessResult -> {
        val data = (walletResponse.value as WalletRpcResponse<*>).data
        logger.d("Wallet RPC response: $data")
        // The response payload is cast to String and paired with the method name carried in the
        // response.
        Result.success(RpcResult(data = data.response.data as String, data.response.method))
      }

      is ErrorResult -> {
        val message = walletResponse.message
        logError(logger, "Error sending rpc request: $message")
        Result.failure(ClientError(message = message))
      }
    }
  }

  /**
   * Makes a new embedded wallet of [chainType]: a Solana wallet, the user's first Ethereum wallet
   * when [hdWalletIndex] is 0, else an additional Ethereum wallet at [hdWalletIndex] from the
   * user's connected primary wallet.
   */
  suspend fun createWallet(chainType: String, recoveryMethod: String, hdWalletIndex: Int): Result<String> {
    logger.d("Creating $chainType wallet $hdWalletIndex with recovery method $recoveryMethod.")
    val session = (userStore.authStateFlow.value as? AuthenticatedState)?.session
      ?: return Result.failure(ClientError("User is not authenticated."))
    // Example: chainType "solana" at any index goes to createSolanaWallet with the primary
    // wallet's address. "ethereum" at index 0 creates the first Ethereum wallet with a null wallet
    // id. "ethereum" at index 2 connects the primary wallet and creates index 2 from its connected
    // value.
    if (chainType == "solana") {
      return createSolanaWallet(session.accessToken, AccountUtils.findPrimaryWallet(session.user.linkedAccounts)?.address)
    }
    if (hdWalletIndex == 0) return createEthereumWallet(session.accessToken, null)
    val walletAuth = getEmbeddedWallet().getOrElse { return Result.failure(it) }
    return createAdditionalWallet(walletAuth.accessToken, walletAuth.address, hdWalletIndex)
  }

  /** Connects again after the user's wallets changed, so the page works with the new set. */
  suspend fun refreshWallets() {
    // Clearing the state first forces getEmbeddedWallet past the cached value and into a fresh
    // connect. Its result, including any failure, is discarded.
    walletState.value = WalletState.Disconnected
    getEmbeddedWallet()
  }

  /**
   * Reached only from connectWithRecovery while the mutex is held. On success it reconnects
   * without allowing another recovery.
   */
  private suspend fun recoverWallet(accessToken: String, wallet: EmbeddedWallet): Result<String> {
    val walletInfo = AccountUtils.toWalletInfo(wallet, wallet)
    return when (val walletResponse = rpcClient.recoverWallet(accessToken, walletInfo)) {
      is ErrorResult -> {
        val message = walletResponse.message
        logError(logger, "Error recovering wallet: $message")
        Result.failure(ClientError(message = message))
      }

      is SuccessResult -> {
        logger.d("Successfully recovered wallet. Attempting to connect wallet now.")
        connectWithRecovery(accessToken, wallet, canAttemptRecovery = false)
      }
    }
  }

  suspend fun sendSolanaRequest(
    walletDetails: EmbeddedWalletDetails,
    request: SolanaRequest
  ): Result<SolanaResponse> {
    val walletAuth = getEmbeddedWallet().getOrElse { return Result.failure(it) }

    // Here the web view already returns a Result, so this only logs success or failure and passes
    // it through unchanged.
    return rpcClient.sendRpcRequest(walletAuth.accessToken, walletDetails, request)
      .onSuccess { result ->
        logger.d("Solana RPC response: ${result.data}")
      }
      .onFailure { error ->
        logError(logger, "Error sending Solana rpc request: ${error.message}")
      }
  }
}
