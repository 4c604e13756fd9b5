/*
 * Drives a hidden WebView that loads the embedded-wallet page and exchanges JSON messages with it,
 * each one tagged with a request id. Every public call builds a request with a fresh id, waits for
 * readySignal, serializes the request with json and hands the text to a per-event helper under a
 * timeout. An unanswered request becomes the shared timed-out error. Replies take the opposite
 * path: the page calls the AndroidProxy interface, which queues text in incoming, and
 * postMessageLoop must be running for decodeResponse to match each reply with its entry in
 * channels. Calls into the WebView are moved to the main thread through the dispatch helpers.
 */
package iframe.messaging

import android.content.Context
import android.util.Log
import android.webkit.WebView
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameEvent
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SolanaSignMessageResponseData
import app.wallet.webview.WalletRpcResponse
import app.wallet.solana.SolanaResponse
import app.wallet.solana.SolanaRequest
import app.wallet.rpc.RpcRequest
import app.wallet.EmbeddedWalletDetails
import app.wallet.WalletEntropyDetails
import java.util.Collections
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.client.Environment
import network.client.IframeRequestException

public class IframeClient internal constructor(
    context: Context,
    environment: Environment,
    appId: String,
    clientId: String,
) {
    /**
     * The WebView is built, configured and loaded inside the constructor, so the client is meant
     * to be created on the thread that will own the WebView, normally the main thread.
     */
    private val iframe: WebView = WebView(context)
    /**
     * Exposes the same WebView instance as a plain JVM field, so host code can attach the view
     * without going through a getter.
     */
    @JvmField val webView: WebView = iframe
    /**
     * Keyed by request id. An entry is made when a request is sent; decodeResponse hands the
     * page's reply with that id to it.
     */
    internal val channels: MutableMap<String, Channel<String>> =
        Collections.synchronizedMap(mutableMapOf())
    /** The page's messages, in order, until postMessageLoop hands them on. */
    private val incoming = Channel<String>(Channel.UNLIMITED)

    // Logging is only enabled against the staging environment
    private val isStaging = environment == Environment.Staging
    /**
     * SupervisorJob keeps one failed child, such as the launched sendReady, from cancelling the
     * scope or other work launched in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val readySignal = IframeReadySignal(this)
    internal val walletBridge = WalletBridge()
    internal val handshakeLock = Mutex()
    /**
     * Each request method declares its own local timeout that shadows this field, so this value
     * applies only where the field is read directly.
     */
    internal val timeout = 30.seconds
    /** What a request gives when the page is not ready or does not answer in time. */
    private val timedOut = IFrameResult.Error("request_timed_out", "The privy IFrame request timed out.")
    /**
     * Because unknown keys are ignored, page replies that carry extra fields still decode instead
     * of failing.
     */
    internal val json = Json { ignoreUnknownKeys = true }

    init {
        // The page depends on script, and on DOM storage for its own browser-side storage, so both
        // must be on before loadUrl runs.
        iframe.settings.javaScriptEnabled = true
        iframe.settings.domStorageEnabled = true

        // The page's script posts text through the object registered as AndroidProxy. trySend on
        // an unlimited channel returns at once without suspending, which suits a callback that
        // arrives on a WebView background thread.
        iframe.addJavascriptInterface(
            WebViewMessageBridge { message ->
                incoming.trySend(message)
            },
            "AndroidProxy"
        )
        // The page-lifecycle callbacks get this client so they can act on it.
        iframe.webViewClient = IframeWebViewClient(this)

        // Only Staging selects the staging host; every other Environment value falls through to
        // the production host.
        val baseUrl = when (environment) {
            Environment.Staging -> "https://auth.staging.privy.io"
            else -> "https://auth.privy.io"
        }

        // appId and clientId are inserted into the path and query as given, so they must already
        // be URL-safe.
        val baseUri = "$baseUrl/apps/$appId/embedded-wallets?client_id=$clientId"
        // This is launched before loadUrl. Its own result is discarded; callers are released by
        // the ready handshake each request runs first (runReadyHandshake).
        scope.launch { sendReady() }
        iframe.loadUrl(baseUri)
    }

    public suspend fun connectWallet(
        token: String,
        details: EmbeddedWalletDetails
    ): IFrameResult {
        // The lowercased random UUID is the key the reply must carry back, so each call gets a new
        // one.
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest<ConnectWalletRequestData>(
            requestId,
            PrivyIFrameEvent.Connect,
            ConnectWalletRequestData(
                token,
                details
            )
        )
        logInfo("Attempting to connect to wallet!!")

        // The ready wait and the reply wait each get the full 30 s, so a call can take up to about
        // 60 s before it returns timedOut.
        val timeout = 30.seconds

        // Wait for the iframe to be ready before sending the request; a page that never gets ready
        // times out like an unanswered request.
        withTimeoutOrNull(timeout) { readySignal.await() } ?: return timedOut

        // Encoding never throws to the caller. On an exception both errors are logged, the null
        // falls into the elvis block, and the call returns request_not_serializable.
        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            logError("Couldn't serialize iframe request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The privy IFrame request type is not serializable.",
            )
        }

        // On expiry this returns a timed-out IFrameResult.Error. The request's channel stays in
        // channels.
        return withTimeoutOrNull(timeout) {
            // The helper receives the client explicitly, along with both the typed request and its
            // JSON text.
            connectWalletRequest(this@IframeClient, request, serializableRequest)
        } ?: timedOut
    }

    public suspend fun createAdditionalWallet(
        token: String,
        entropyId: String,
        hdWalletIndex: Int
    ): IFrameResult {
        // Builds the same id-tagged request as connectWallet, with hdWalletIndex placed first in
        // the payload constructor.
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest<CreateAdditionalWalletRequestData>(
            requestId,
            PrivyIFrameEvent.CreateAdditional,
            CreateAdditionalWalletRequestData(hdWalletIndex, token, entropyId)
        )

        // Wallet creation allows 60 s per stage, so the ready wait plus the reply wait can reach
        // about 120 s.
        val timeout = 60.seconds
        // Wait for the iframe to be ready before sending the request
        withTimeoutOrNull(timeout) { readySignal.await() } ?: return timedOut

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            logError("Couldn't serialize iframe request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeoutOrNull(timeout) {
            createAdditionalWalletRequest(this@IframeClient, request, serializableRequest)
        } ?: timedOut
    }

    public suspend fun createEthereumWallet(
        token: String,
        entropyId: String?
    ): IFrameResult {
        // entropyId may be null and is passed into the payload unchanged.
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest<CreateEthereumWalletRequestData>(
            requestId,
            PrivyIFrameEvent.CreateEthereumWallet,
            CreateEthereumWalletRequestData(token, entropyId)
        )

        val timeout = 60.seconds
        // Wait for the iframe to be ready before sending the request
        withTimeoutOrNull(timeout) { readySignal.await() } ?: return timedOut

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            logError("Couldn't serialize iframe request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeoutOrNull(timeout) {
            createEthereumWalletRequest(this@IframeClient, request, serializableRequest)
        } ?: timedOut
    }

    public suspend fun createSolanaWallet(
        token: String,
        entropyId: String?
    ): IFrameResult {
        // Same flow as createEthereumWallet, but the helper is called without the client argument.
        val requestId = UUID.randomUUID().toString().lowercase()
        val request = PrivyIFrameRequest<CreateSolanaWalletRequestData>(
            requestId,
            PrivyIFrameEvent.CreateSolanaWallet,
            CreateSolanaWalletRequestData(token, entropyId)
        )

        val timeout = 60.seconds
        // Wait for the iframe to be ready before sending the request
        withTimeoutOrNull(timeout) { readySignal.await() } ?: return timedOut

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            logError("Couldn't serialize iframe request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeoutOrNull(timeout) {
            createSolanaWalletRequest(request, serializableRequest)
        } ?: timedOut
    }

    public suspend fun sendRpc(
        token: String,
        details: EmbeddedWalletDetails,
        rpc: RpcRequest
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        // The RPC method and params are copied into an Ethereum request body and sent under the
        // Rpc event along with the token and wallet details.
        val request = PrivyIFrameRequest<RpcRequestData>(
            requestId,
            PrivyIFrameEvent.Rpc,
            RpcRequestData(
                token,
                details,
                EthereumRpcRequestBody(rpc.method,rpc.params)
            )
        )

        val timeout = 30.seconds
        // Wait for the iframe to be ready before sending the request
        withTimeoutOrNull(timeout) { readySignal.await() } ?: return timedOut

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            logError("Couldn't serialize iframe request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeoutOrNull(timeout) {
            rpcRequest(request, serializableRequest)
        } ?: timedOut
    }

    public suspend fun recoverWallet(
        token: String,
        details: EmbeddedWalletDetails
    ): IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        // Only the entropy id and its verifier are taken from details; no other field of details
        // goes into the request.
        val entropy: WalletEntropyDetails = details.entropyDetails
        val request = PrivyIFrameRequest<RecoverWalletRequestData>(
            requestId,
            PrivyIFrameEvent.Recover,
            RecoverWalletRequestData(token, entropy.entropyId, entropy.entropyIdVerifier)
        )
        logInfo("Attempting to recover wallet")

        val timeout = 30.seconds
        // Wait for the iframe to be ready before sending the request
        withTimeoutOrNull(timeout) { readySignal.await() } ?: return timedOut

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            logError("Couldn't serialize iframe request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The privy IFrame request type is not serializable.",
            )
        }

        return withTimeoutOrNull(timeout) {
            recoverWalletRequest(request, serializableRequest)
        } ?: timedOut
    }

    @JvmName("sendRpcRequest")
    public suspend fun sendRpcRequest(
        token: String,
        details: EmbeddedWalletDetails,
        request: SolanaRequest?
    ): Result<SolanaResponse> {
        // Unlike the other calls, this returns a Result. Page errors and timeouts become
        // IframeRequestException failures.
        return when (request) {
            is SolanaRequest -> {
                val requestId = UUID.randomUUID().toString().lowercase()
                // This val shadows the SolanaRequest parameter; the incoming message is wrapped as
                // a sign-message payload under the Rpc event.
                val request = PrivyIFrameRequest<RpcRequestData>(
                    requestId, PrivyIFrameEvent.Rpc, RpcRequestData(
                        token,
                        details,
                        SignMessageRequest(
                            SolanaSignMessageParams(request.message)
                        )
                    )
                )

                val timeout = 30.seconds
                // Wait for the iframe to be ready before sending the request
                withTimeoutOrNull(timeout) { readySignal.await() } ?: return Result.failure(IframeRequestException(timedOut.message))

                val serializableRequest = try {
                    json.encodeToString(request)
                } catch (error: Exception) {
                    logError("Error encoding iframe request: $error")
                    null
                }

                // A serialization failure does not return early here. It flows into the Error
                // branch below, so the caller receives an IframeRequestException whose message
                // says the request is not serializable.
                val result = if (serializableRequest == null) {
                    logError("Couldn't serialize iframe request.")
                    IFrameResult.Error(
                        "request_not_serializable",
                        "The privy IFrame request type is not serializable.",
                    )
                } else {
                    withTimeoutOrNull(timeout) {
                        solanaSignMessageRequest(request, serializableRequest)
                    } ?: timedOut
                }

                when (result) {
                    is IFrameResult.Success -> {
                        // The success value is cast down to a sign-message response; a reply of
                        // any other shape makes the cast throw out of this method instead of
                        // becoming a failed Result.
                        val signature =
                            (result.value as WalletRpcResponse<*>).data.response.data as SolanaSignMessageResponseData

                        Result.success(SolanaResponse(signature.signature))
                    }

                    is IFrameResult.Error -> {
                        Result.failure(IframeRequestException(result.message))
                    }
                }
            }

            // A null request throws NoWhenBranchMatchedException directly; it is not wrapped in a
            // Result.
            null -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends a Ready request to the iframe.
     */
    suspend fun sendReady() : IFrameResult {
        val requestId = UUID.randomUUID().toString().lowercase()
        // Ready carries no payload, so the type argument is Nothing? and the data is null.
        val request = PrivyIFrameRequest<Nothing?>(
            requestId,
            PrivyIFrameEvent.Ready,
            null
        )
        // This is a very short limit. If the page does not answer within 150 ms, the result is a
        // timed-out error and the ready handshake (runReadyHandshake) asks again.
        val timeout = 150.milliseconds

        val serializableRequest = try {
            json.encodeToString(request)
        } catch (error: Exception) {
            logError("Error encoding iframe request: $error")
            null
        } ?: run {
            logError("Couldn't serialize iframe request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The privy IFrame request type is not serializable.",
            )
        }

        // A reply that arrives after 150 ms is not awaited; the caller only sees timedOut.
        return withTimeoutOrNull(timeout) {
            readyRequest(request, serializableRequest)
        } ?: timedOut
    }

    /**
     * Both log helpers write under the same tag and stay silent outside Staging, so production
     * runs record nothing from this class.
     */
    fun logInfo(message: String) {
        if (isStaging) {
            Log.i("PrivyWebView", message)
        }
    }

    fun logError(message: String) {
        if (isStaging) {
            Log.e("PrivyWebView", message)
        }
    }

    /** Hands each message the page posted to the request waiting for it, while [owner] lives. */
    suspend fun postMessageLoop(owner: Any) = coroutineScope {
        logInfo("Message loop started for $owner")
        // Each message is decoded in its own child coroutine, so decodes can finish out of order.
        // The reply is still routed by id, and coroutineScope does not return until incoming
        // closes and all decodes finish.
        for (message in incoming) launch { decodeResponse(message) }
    }

    /** Dispatches [message] into the page; WebView calls run on the main thread. */
    suspend fun postMessage(message: String) = withContext(Dispatchers.Main, dispatch(PostMessageDispatch(message, this, null)))

    /**
     * Like postMessage, this runs the dispatch object's work on the main thread and returns
     * whatever that work returns.
     */
    suspend fun webviewAction(message: String) = withContext(Dispatchers.Main, dispatch(WebviewActionDispatch(message, this, null)))
}

/**
 * Treats the event object as the suspend block withContext runs, so the event object itself
 * performs the work.
 */
@Suppress("UNCHECKED_CAST")
internal fun dispatch(event: Any): suspend CoroutineScope.() -> Any = event as suspend CoroutineScope.() -> Any

/**
 * Each top-level sender runs the matching dispatch object for the given client on the main thread.
 */
suspend fun sendConnectWallet(message: String, client: IframeClient) = withContext(Dispatchers.Main, dispatch(ConnectWalletDispatch(message, client, null)))

suspend fun sendCreateAdditionalWallet(message: String, client: IframeClient) = withContext(Dispatchers.Main, dispatch(CreateAdditionalWalletDispatch(message, client, null)))

suspend fun sendCreateEthereumWallet(message: String, client: IframeClient) = withContext(Dispatchers.Main, dispatch(CreateEthereumWalletDispatch(message, client, null)))
