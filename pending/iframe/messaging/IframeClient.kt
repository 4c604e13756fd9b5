package iframe.messaging

import android.content.Context
import android.util.Log
import android.webkit.WebView
import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameEvent
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SolanaSignMessageResponseData
import app.wallet.webview.WalletRpcResponse
import app.wallet.solana.SolanaResponse
import app.wallet.solana.SolanaRequest
import app.wallet.ethereum.RpcRequest
import app.wallet.EmbeddedWalletDetails
import app.wallet.WalletEntropyDetails
import app.wallet.webview.WebViewMessage
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.client.Environment
import network.client.IframeRequestException

/**
 * Wraps a hidden WebView that loads the embedded-wallet page and matches each request to its reply
 * by a random request id.
 */
public class IframeClient internal constructor(
    context: Context,
    environment: Environment,
    appId: String,
    clientId: String,
) {
    private val iframe: WebView = WebView(context)
    /**
     * Keyed by request id. An entry exists only while its caller is waiting in
     * awaitIframeResponse.
     */
    private val pendingIframeRequests: MutableMap<String, CompletableDeferred<IFrameResult>?> =
        mutableMapOf()

    // Logging is only enabled against the staging environment
    private val isStaging = environment == Environment.Staging
    /**
     * SupervisorJob keeps a failed or timed-out sendReady from cancelling the rest of the scope.
     */
    private val engine = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val isReadyChannel = IframeReadySignal()
    private val requestMutex = Mutex()
    /**
     * ignoreUnknownKeys lets the page add fields to its messages without breaking decoding here.
     */
    private val json = Json { ignoreUnknownKeys = true }

    init {
        iframe.settings.javaScriptEnabled = true
        iframe.settings.domStorageEnabled = true

        // The bridge is registered before loadUrl so the page can see AndroidProxy from its first
        // script.
        iframe.addJavascriptInterface(
            WebViewMessageBridge { message ->
                val type = json.decodeFromJsonElement<WebViewMessage>(message)
                handleClientMessage(type)
            },
            "AndroidProxy"
        )
        iframe.webViewClient = IframeWebViewClient(this)

        val baseUrl = when (environment) {
            Environment.Staging -> "https://auth.staging.privy.io"
            else -> "https://auth.privy.io"
        }

        val baseUri = "$baseUrl/apps/$appId/embedded-wallets?client_id=$clientId"
        // This is launched before loadUrl. Its own result is discarded; callers are released only
        // when the page posts a Ready message.
        engine.launch { sendReady() }
        iframe.loadUrl(baseUri)
    }

    public suspend fun connectWallet(
        token: String,
        details: EmbeddedWalletDetails
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest(
            id = requestId,
            event = PrivyIFrameEvent.Connect,
            data = ConnectWalletRequestData(
                token = token,
                details = details
            )
        )
        logInfo("Attempting to connect to wallet!!")

        val timeout = 30.seconds

        // Wait for the iframe to be ready before sending the request
        isReadyChannel.await()

        // encodeToString never returns null, so the fallback below is reached only through the
        // catch. It returns an Error instead of throwing.
        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            val text = "Couldn't serialize iframe request."
            logError(text)
            return IFrameResult.Error(
                type = "request_not_serializable",
                message = "The privy IFrame request type is not serializable.",
            )
        }

        // On expiry withTimeout throws TimeoutCancellationException rather than returning an
        // IFrameResult.Error. The finally block in awaitIframeResponse still removes the pending
        // entry.
        return withTimeout(timeout) {
            awaitIframeResponse(request, serializableRequest)
        }
    }

    public suspend fun createAdditionalWallet(
        token: String,
        entropyId: String,
        hdWalletIndex: Int
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest(
            id = requestId,
            event = PrivyIFrameEvent.CreateAdditional,
            data = CreateAdditionalWalletRequestData(hdWalletIndex, token, entropyId)
        )

        // Wallet creation gets 60 seconds, twice the limit for connect, rpc and recover.
        val timeout = 60.seconds
        // Wait for the iframe to be ready before sending the request
        isReadyChannel.await()

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            val text = "Couldn't serialize iframe request."
            logError(text)
            return IFrameResult.Error(
                type = "request_not_serializable",
                message = "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeout(timeout) {
            awaitIframeResponse(request, serializableRequest)
        }
    }

    public suspend fun createEthereumWallet(
        token: String,
        entropyId: String
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest(
            id = requestId,
            event = PrivyIFrameEvent.CreateEthereumWallet,
            data = CreateEthereumWalletRequestData(token, entropyId)
        )

        val timeout = 60.seconds
        // Wait for the iframe to be ready before sending the request
        isReadyChannel.await()

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            val text = "Couldn't serialize iframe request."
            logError(text)
            return IFrameResult.Error(
                type = "request_not_serializable",
                message = "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeout(timeout) {
            awaitIframeResponse(request, serializableRequest)
        }
    }

    public suspend fun createSolanaWallet(
        token: String,
        entropyId: String
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest(
            id = requestId,
            event = PrivyIFrameEvent.CreateSolanaWallet,
            data = CreateSolanaWalletRequestData(token, entropyId)
        )

        val timeout = 60.seconds
        // Wait for the iframe to be ready before sending the request
        isReadyChannel.await()

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            val text = "Couldn't serialize iframe request."
            logError(text)
            return IFrameResult.Error(
                type = "request_not_serializable",
                message = "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeout(timeout) {
            awaitIframeResponse(request, serializableRequest)
        }
    }

    public suspend fun sendRpc(
        token: String,
        details: EmbeddedWalletDetails,
        rpc: RpcRequest
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest(
            id = requestId,
            event = PrivyIFrameEvent.Rpc,
            data = RpcRequestData(
                token = token,
                details = details,
                request = EthereumRpcRequestBody(rpc.method,rpc.params)
            )
        )

        val timeout = 30.seconds
        // Wait for the iframe to be ready before sending the request
        isReadyChannel.await()

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            val text = "Couldn't serialize iframe request."
            logError(text)
            return IFrameResult.Error(
                type = "request_not_serializable",
                message = "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeout(timeout) {
            awaitIframeResponse(request, serializableRequest)
        }
    }

    public suspend fun recoverWallet(
        token: String,
        details: EmbeddedWalletDetails
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        val entropy: WalletEntropyDetails = details.entropyDetails
        // Only the entropy id and its verifier are sent, not the full wallet details.
        val request = PrivyIFrameRequest(
            id = requestId,
            event = PrivyIFrameEvent.Recover,
            data = RecoverWalletRequestData(token, entropy.entropyId, entropy.entropyIdVerifier)
        )
        logInfo("Attempting to recover wallet")

        val timeout = 30.seconds
        // Wait for the iframe to be ready before sending the request
        isReadyChannel.await()

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            val text = "Couldn't serialize iframe request."
            logError(text)
            return IFrameResult.Error(
                type = "request_not_serializable",
                message = "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeout(timeout) {
            awaitIframeResponse(request, serializableRequest)
        }
    }

    public suspend fun sendRpcRequest(
        token: String,
        details: EmbeddedWalletDetails,
        request: SolanaRequest?
    ): Result<SolanaResponse> {
        // Unlike the other calls, this returns a Result. Page errors become IframeRequestException
        // failures, but timeouts still throw.
        return when (request) {
            is SolanaRequest -> {
                val requestId = UUID.randomUUID().toString().lowercase()
                // Inside its own initializer this name still refers to the SolanaRequest
                // parameter, so request.message reads the caller's message.
                val request = PrivyIFrameRequest(
                    id = requestId, event = PrivyIFrameEvent.Rpc, data = RpcRequestData(
                        token = token,
                        details = details,
                        request = SignMessageRequest(
                            SolanaSignMessageParams(request.message)
                        )
                    )
                )

                val timeout = 30.seconds
                // Wait for the iframe to be ready before sending the request
                isReadyChannel.await()

                val serializableRequest = try {
                    json.encodeToString(request)
                } catch (error: Exception) {
                    logError("Error encoding iframe request: $error")
                    null
                }

                val result = if (serializableRequest == null) {
                    val text = "Couldn't serialize iframe request."
                    logError(text)
                    IFrameResult.Error(
                        type = "request_not_serializable",
                        message = "The privy IFrame request type is not serializable.",
                    )
                } else {
                    withTimeout(timeout) {
                        awaitIframeResponse(request, serializableRequest)
                    }
                }

                when (result) {
                    is IFrameResult.Success -> {
                        // A success here must carry a WalletRpcResponse whose inner data is
                        // SolanaSignMessageResponseData. Any other shape makes the cast throw.
                        val signature =
                            (result.value as WalletRpcResponse).data.response.data as SolanaSignMessageResponseData

                        Result.success(SolanaResponse(signature.signature))
                    }

                    is IFrameResult.Error -> {
                        Result.failure(IframeRequestException(result.message))
                    }
                }
            }

            // A null request is rejected by throwing, not by returning a failed Result.
            null -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends a Ready request to the iframe.
     */
    private suspend fun sendReady() : IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest(
            id = requestId,
            event = PrivyIFrameEvent.Ready,
            data = null
        )
        // This is a very short limit. If the page does not answer within 150 ms, the coroutine
        // ends with a timeout and readiness still depends on the page's Ready message.
        val timeout = 150.milliseconds

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            val text = "Couldn't serialize iframe request."
            logError(text)
            return IFrameResult.Error(
                type = "request_not_serializable",
                message = "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeout(timeout) {
            awaitIframeResponse(request, serializableRequest)
        }
    }

    private fun handleClientMessage(message: WebViewMessage) {
        when (message.kind) {
            // Releases every caller waiting in isReadyChannel.await().
            WebViewMessage.MessageKind.Ready -> isReadyChannel.signal()
            WebViewMessage.MessageKind.Event -> Unit

            else -> {
                // Replies without an id, data or event, or with a status other than 200 or
                // ResponseError.Status, are dropped silently. The waiting caller then runs until
                // its timeout.
                val id = message.id ?: run {
                    logError("Received a response without an id: $message")
                    return
                }
                val data = message.data ?: return

                val eventData = message.event ?: return

                val response = when (message.status) {
                    200 -> PrivyWalletProxyResponse.Success(data, eventData)
                    ResponseError.Status -> PrivyWalletProxyResponse.Error(data, eventData)
                    else -> return
                }

                // A missing entry means the caller already timed out or finished, so the late
                // reply is ignored.
                val deferred = pendingIframeRequests[id]
                if (deferred != null) {
                    when (response) {
                        is PrivyWalletProxyResponse.Error -> {
                            // Error replies are decoded as ErrorResult and passed on with the
                            // page's own type and message.
                            val error = json.decodeFromJsonElement<ErrorResult>(response.data)
                            deferred.complete(
                                IFrameResult.Error(
                                    type = error.type,
                                    message = error.message,
                                )
                            )
                        }

                        is PrivyWalletProxyResponse.Success -> {
                            val sResponse = json.decodeFromJsonElement<WalletRpcResponse>(response.data)
                            deferred.complete(
                                IFrameResult.Success(
                                    sResponse
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun logInfo(message: String) {
        if (isStaging) {
            Log.i("PrivyWebView", message)
        }
    }

    private fun logError(message: String) {
        if (isStaging) {
            Log.e("PrivyWebView", message)
        }
    }

    /// Sends the serialized request to the iframe and waits for its response.
    private suspend fun <D> awaitIframeResponse(
        request: PrivyIFrameRequest<D>,
        serialized: String
    ): IFrameResult {
        // The entry is registered before the script runs, so a reply that arrives immediately
        // still finds its deferred.
        val deferred = CompletableDeferred<IFrameResult>()
        requestMutex.withLock {
            pendingIframeRequests[request.id] = deferred
        }
        // WebView methods must be called on the main thread, while callers may be on IO.
        withContext(Dispatchers.Main) {
            // The serialized request is used as the MessageEvent init object, and the event is
            // dispatched inside the page's own window.
            iframe.evaluateJavascript(
                "window.dispatchEvent(new MessageEvent('message', ${serialized}));",
                null
            )
        }
        return try {
            deferred.await()
        } finally {
            requestMutex.withLock {
                pendingIframeRequests.remove(request.id)
            }
        }
    }
}
