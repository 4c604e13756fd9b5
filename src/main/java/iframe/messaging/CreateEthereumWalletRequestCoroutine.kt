/*
 * Sends a create-Ethereum-wallet request to the wallet page and suspends until a reply is sent on
 * the channel registered under the request's id, then maps that reply to an IFrameResult. Posting
 * runs on the main dispatcher through sendCreateEthereumWallet, while the wait and the decoding
 * run in the caller's context. An undecodable reply becomes response_not_deserializable and
 * cancellation becomes request_timed_out, so callers get an ErrorResult for those cases instead of
 * an exception.
 */
package iframe.messaging

import app.wallet.webview.CreateEthereumWalletResponse
import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameErrorResponse
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SuccessResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

suspend fun createEthereumWalletRequest(
  iframeClient: IframeClient,
  privyRequest: PrivyIFrameRequest<*>,
  requestString: String,
): IFrameResult {
  return try {
    // RENDEZVOUS means capacity zero: the sender of the reply suspends until the receive below
    // takes it.
    val channel = Channel<String>(capacity = Channel.RENDEZVOUS)
    // The channel is registered by request id before sending, so a reply that comes straight back
    // is not missed.
    iframeClient.channels[privyRequest.id] = channel

    // withContext returns to the caller's dispatcher once the send finishes, so only the send
    // itself is tied to the main thread.
    withContext(Dispatchers.Main) { sendCreateEthereumWallet(requestString, iframeClient) }

    // No timeout is set here; this waits until something sends on this channel.
    val result = channel.receive()
    iframeClient.logInfo("Channel received result! ${result}")

    // Our return is either:
    // - a JSON-encoded success result
    // - a JSON-encoded error result
    return try {
      // A result with an "error" member is decoded as an error response. All others are decoded as
      // CreateEthereumWalletResponse.
      val isError = isErrorReply(result)
      val json = iframeClient.json

      if (isError) {
        val errorResponse = json.decodeFromString<PrivyIFrameErrorResponse>(result)
        // Log the error
        iframeClient.logError("Error received in post message! ${errorResponse}")

        // Return the error
        val error = errorResponse.error
        // The page's own error type and message are passed through unchanged.
        ErrorResult(error.type, error.message)
      } else {
        val response = json.decodeFromString<CreateEthereumWalletResponse>(result)
        iframeClient.logInfo("Success received in post message! ${response}")

        SuccessResult(response)
      }
    } catch (e: Exception) {
      iframeClient.logError(
        "We don't support the response type structure in the received message! Message: ${result}." +
              "\nError: ${e.message}"
      )
      ErrorResult(
        "response_not_deserializable",
        "The iFrame response couldn't be deserialized"
      )
    }
  } catch (e: CancellationException) {
    // If cancelled while waiting, this returns request_timed_out instead of propagating the
    // cancellation.
    ErrorResult("request_timed_out", "The privy IFrame request timed out.")
  }
}
