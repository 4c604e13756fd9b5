/*
 * Sends one create-additional-wallet request to the WebView page and waits for the answer. A
 * rendezvous channel goes into iframeClient.channels under the request id, the request is sent on
 * the main thread, and the string that then arrives on the channel is decoded into a success or
 * error result. Undecodable replies and cancellation turn into error results; any other exception,
 * for example from the send or a closed channel, reaches the caller.
 */
package iframe.messaging

import app.wallet.webview.CreateAdditionalWalletResponse
import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import app.wallet.webview.PrivyIFrameErrorResponse
import app.wallet.webview.PrivyIFrameRequest
import app.wallet.webview.SuccessResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

suspend fun createAdditionalWalletRequest(
  iframeClient: IframeClient,
  privyRequest: PrivyIFrameRequest<*>,
  requestString: String,
): IFrameResult {
  return try {
    // Unbuffered, so the sender of the reply is held until the receive below accepts it.
    val channel = Channel<String>(capacity = Channel.RENDEZVOUS)
    // The channel is stored under the request id before the send, so an immediate reply still has
    // a channel to land in.
    iframeClient.channels[privyRequest.id] = channel

    // The send touches the WebView, which must be used on its own thread, so only this step runs
    // on Main.
    withContext(Dispatchers.Main) { sendCreateAdditionalWallet(requestString, iframeClient) }

    // Waits with no timeout of its own until a reply is sent on this channel.
    val result = channel.receive()
    iframeClient.logInfo("Channel received result! ${result}")

    // Our return is either:
    // - a JSON-encoded success result
    // - a JSON-encoded error result
    return try {
      // An "error" member picks the error decoder. Every other result is decoded as
      // CreateAdditionalWalletResponse.
      val isError = isErrorReply(result)
      val json = iframeClient.json

      // On the error branch the page's error type and message are passed on as they are.
      if (isError) {
        val errorResponse = json.decodeFromString<PrivyIFrameErrorResponse>(result)
        // Log the error
        iframeClient.logError("Error received in post message! ${errorResponse}")

        // Return the error
        val error = errorResponse.error
        ErrorResult(error.type, error.message)
      } else {
        val response = json.decodeFromString<CreateAdditionalWalletResponse>(result)
        iframeClient.logInfo("Success received in post message! ${response}")

        SuccessResult(response)
      }
    } catch (e: Exception) {
      iframeClient.logError(
        "We don't support the response type structure in the received message! Message: ${result}." +
              "\nError: ${e.message}"
      )
      // Whatever the decoders cannot read, a malformed error reply as well, ends here with a fixed
      // type and message.
      ErrorResult(
        "response_not_deserializable",
        "The iFrame response couldn't be deserialized"
      )
    }
  } catch (e: CancellationException) {
    // Cancellation during the wait is returned as request_timed_out rather than rethrown.
    ErrorResult("request_timed_out", "The privy IFrame request timed out.")
  }
}
