/*
 * Posts an RPC message to the wallet page and waits, within the client's timeout, for the reply
 * sent on the channel registered under request.id. Posting runs on the main dispatcher, and the
 * wait and the decoding continue in the caller's context. A reply with an error member becomes an
 * ErrorResult, and a WalletRpcResponse<String> becomes a SuccessResult. A reply that fits neither
 * becomes response_not_deserializable, and running out of time becomes request_timed_out.
 */
package iframe.messaging

import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameErrorResponse
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SuccessResult
import app.wallet.webview.WalletRpcResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Same exchange as createSolanaWalletRequest, except that a successful reply is decoded as a
 * WalletRpcResponse.
 */
internal suspend fun IframeClient.rpcRequest(
    request: PrivyIFrameRequest<*>,
    jsonMessage: String
): IFrameResult {
    // Both timeout paths end alike: the cancellation out of receive is caught inside as
    // request_timed_out, and a null from withTimeoutOrNull is caught by the elvis.
    return withTimeoutOrNull(timeout) {
        try {
            val channel = Channel<String>()

            // Registered before posting, so decodeResponse can route even an immediate reply here.
            channels[request.id] = channel

            // Post the message on the main thread.
            withContext(Dispatchers.Main) {
                postMessage(jsonMessage)
            }

            val result = channel.receive()

            this@rpcRequest.logInfo("Channel received result! $result")

            try {
                // A reply with an "error" member takes the error path.
                if (isErrorReply(result)) {
                    val error = json.decodeFromString<PrivyIFrameErrorResponse>(result)
                    this@rpcRequest.logError("Error received in post message! $error")
                    ErrorResult(error.error.type, error.error.message)
                } else {
                    // The String type argument fixes how the payload is read, so a reply whose
                    // payload does not decode as String goes to the catch below.
                    val response = json.decodeFromString<WalletRpcResponse<String>>(result)
                    logInfo("Success received in post message! $response")
                    SuccessResult(response)
                }
            } catch (e: java.lang.Exception) {
                // A body that fits neither shape becomes an error result instead of an exception.
                logError("We don't support the response type structure in the received message! Message: $result.\nError: ${e.message}")
                ErrorResult("response_not_deserializable", "The iFrame response couldn't be deserialized")
            }
        } catch (e: CancellationException) {
            // Any cancellation, the timeout included, is reported as a timed-out request.
            ErrorResult("request_timed_out", "The privy IFrame request timed out.")
        }
    } ?: ErrorResult("request_timed_out", "The privy IFrame request timed out.")
}
