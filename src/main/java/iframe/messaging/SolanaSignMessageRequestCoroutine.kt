/*
 * Posts a Solana sign-message request through webviewAction and waits for the reply that arrives
 * on the channel registered under the request id. Cancellation from outside while posting or
 * waiting is returned as request_timed_out. A reply with an error member becomes an ErrorResult
 * with the page's type and message. Any other reply must decode as a WalletRpcResponse of
 * SolanaSignMessageResponseData, or the function returns response_not_deserializable.
 */
package iframe.messaging

import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameErrorResponse
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SolanaSignMessageResponseData
import app.wallet.webview.SuccessResult
import app.wallet.webview.WalletRpcResponse
import app.wallet.webview.WebViewMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

internal suspend fun IframeClient.solanaSignMessageRequest(
    request: PrivyIFrameRequest<*>,
    message: String
): IFrameResult {
    // The outer catch turns cancellation while posting or waiting, such as a surrounding timeout,
    // into a request_timed_out result instead of rethrowing.
    try {
        // Default capacity is rendezvous: the reply's sender suspends until receive takes it.
        val channel = Channel<String>()

        val id = request.id
        // Registered before posting so a reply that arrives right after webviewAction already
        // finds its channel under request.id.
        channels[id] = channel

        // The message is posted to the webview on the main thread
        withContext(Dispatchers.Main) {
            webviewAction(message)
        }

        // Suspends with no limit of its own until a reply is sent on this channel.
        val result = channel.receive()

        // The raw reply is logged before decoding, so a malformed reply is still on record.
        logInfo("Channel received result! $result")

        try {
            // A reply with an "error" member takes the error branch.
            val isErrorResponse = isErrorReply(result)
            val decoded = when {
                isErrorResponse -> {
                    val response: PrivyIFrameErrorResponse =
                        json.decodeFromString<PrivyIFrameErrorResponse>(result)
                    logError("Error received in post message! $response")
                    ErrorResult(response.error.type,
                        response.error.message
                    )
                }

                else -> {
                    // Success replies must match WalletRpcResponse carrying
                    // SolanaSignMessageResponseData; any other shape falls to the catch below.
                    val response: WebViewMessage =
                        json.decodeFromString<WalletRpcResponse<SolanaSignMessageResponseData>>(
                            result
                        )
                    logInfo("Success received in post message! $response")
                    SuccessResult(response)
                }
            }
            // Leaves the function directly; from here on the cancellation catch below no longer
            // applies.
            return decoded
        } catch (exception: Exception) {
            val error = "We don't support the response type structure in the received message! " +
                    "Message: $result.\nError: ${exception.message}"
            logError(error)
            // A failure in either decode, a malformed error shape included, ends as this fixed
            // code.
            return ErrorResult("response_not_deserializable",
                "The iFrame response couldn't be deserialized")
        }
    } catch (exception: CancellationException) {
        // The message says the request timed out whatever caused the cancellation.
        return ErrorResult("request_timed_out",
            "The privy IFrame request timed out."
        )
    }
}
