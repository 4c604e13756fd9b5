/*
 * Sends a create-Solana-wallet request to the wallet page and waits, bounded by the client's
 * timeout, for the reply routed to the channel stored in channels under the request id. The
 * message is posted on the main dispatcher, and receiving and decoding happen back in the caller's
 * context. The outcomes handled here all end as an IFrameResult: a SuccessResult with the decoded
 * response, an ErrorResult with the page's error, response_not_deserializable, or
 * request_timed_out.
 */
package iframe.messaging

import app.wallet.webview.CreateSolanaWalletResponse
import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameErrorResponse
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Sends one request and waits for the reply with the same id. A successful reply is decoded as a
 * Solana wallet creation response.
 */
internal suspend fun IframeClient.createSolanaWalletRequest(
    request: PrivyIFrameRequest<*>,
    jsonMessage: String
): IFrameResult {
    // Both timeout paths give the same result: a cancellation caught inside the block, or a null
    // from withTimeoutOrNull caught by the elvis below.
    return withTimeoutOrNull(timeout) {
        try {
            // Default capacity is rendezvous, so the reply's sender suspends until receive takes
            // it.
            val channel = Channel<String>()

            // Registered before posting, so decodeResponse can route even an immediate reply here.
            channels[request.id] = channel

            // Post the message on the main thread.
            withContext(Dispatchers.Main) {
                postMessage(jsonMessage)
            }

            val result = channel.receive()

            // The label names the IframeClient receiver, because inside the timeout block the
            // implicit this is the coroutine scope.
            this@createSolanaWalletRequest.logInfo("Channel received result! $result")

            try {
                // A reply with an "error" member takes the error path.
                if (isErrorReply(result)) {
                    val error = json.decodeFromString<PrivyIFrameErrorResponse>(result)
                    this@createSolanaWalletRequest.logError("Error received in post message! $error")
                    ErrorResult(error.error.type, error.error.message)
                } else {
                    val response = json.decodeFromString<CreateSolanaWalletResponse>(result)
                    this@createSolanaWalletRequest.logInfo("Success received in post message! $response")
                    SuccessResult(response)
                }
            } catch (e: java.lang.Exception) {
                // A body that fits neither shape becomes an error result instead of an exception.
                this@createSolanaWalletRequest.logError("We don't support the response type structure in the received message! Message: $result.\nError: ${e.message}")
                ErrorResult("response_not_deserializable", "The iFrame response couldn't be deserialized")
            }
        } catch (e: CancellationException) {
            // Any cancellation, the timeout included, is reported as a timed-out request.
            ErrorResult("request_timed_out", "The privy IFrame request timed out.")
        }
    } ?: ErrorResult("request_timed_out", "The privy IFrame request timed out.")
}
