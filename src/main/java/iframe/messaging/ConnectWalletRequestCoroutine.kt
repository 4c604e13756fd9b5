/*
 * Sends one connect-wallet request to the WebView page and waits for its reply. A rendezvous
 * channel is registered in iframeClient.channels under the request id, the request goes out on the
 * main thread, and the reply string received on the channel is decoded into a success or error
 * result. Decode failures and cancellation become error results; other exceptions, such as one
 * from the send or a closed channel, propagate to the caller.
 */
package iframe.messaging

import app.wallet.webview.ConnectWalletResponse
import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameErrorResponse
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SuccessResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

suspend fun connectWalletRequest(
  iframeClient: IframeClient,
  privyRequest: PrivyIFrameRequest<*>,
  requestString: String,
): IFrameResult {
  return try {
    // With no buffer, whoever delivers the reply suspends until the receive below takes it.
    val channel = Channel<String>(capacity = Channel.RENDEZVOUS)
    // Registered under the request id before sending, so a reply that arrives right after the send
    // finds this channel.
    iframeClient.channels[privyRequest.id] = channel

    // WebView calls must run on its own thread, hence the switch to Main just for the send.
    withContext(Dispatchers.Main) { sendConnectWallet(requestString, iframeClient) }

    // Suspends until a reply arrives on this channel; nothing here sets a timeout.
    val result = channel.receive()
    iframeClient.logInfo("Channel received result! ${result}")

    // Our return is either:
    // - a JSON-encoded success result
    // - a JSON-encoded error result
    return try {
      // A result with an "error" member goes to the error decoder. Anything else is decoded as
      // ConnectWalletResponse.
      val isError = isErrorReply(result)
      val json = iframeClient.json

      // The error branch hands on the page's own error type and message unchanged.
      if (isError) {
        val errorResponse = json.decodeFromString<PrivyIFrameErrorResponse>(result)
        // Log the error
        iframeClient.logError("Error received in post message! ${errorResponse}")

        // Return the error
        val error = errorResponse.error
        ErrorResult(error.type, error.message)
      } else {
        val response = json.decodeFromString<ConnectWalletResponse>(result)
        iframeClient.logInfo("Success received in post message! ${response}")

        SuccessResult(response)
      }
    } catch (e: Exception) {
      iframeClient.logError(
        "We don't support the response type structure in the received message! Message: ${result}." +
              "\nError: ${e.message}"
      )
      // Anything the decoders reject, a malformed error reply included, ends here with a fixed
      // type and message.
      ErrorResult(
        "response_not_deserializable",
        "The iFrame response couldn't be deserialized"
      )
    }
  } catch (e: CancellationException) {
    // Cancellation while waiting becomes a request_timed_out result instead of propagating.
    ErrorResult("request_timed_out", "The privy IFrame request timed out.")
  }
}
