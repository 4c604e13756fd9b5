package iframe.messaging

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

 /**
  * Routes a raw iframe reply to the request waiting under its "id".
  */
 internal suspend fun IframeClient.decodeResponse(jsonResponse: String) {
    try {
        val responseObject = Json.parseToJsonElement(jsonResponse).jsonObject
        // A missing id or a JSON null id gives null here.
        val requestId = responseObject["id"]?.jsonPrimitive?.contentOrNull
        val channel = channels[requestId]
        // The raw text is passed on, and the waiting request decodes it itself.
        if(channel == null) logError("There is no associated request to the id specified in response.") else channel.send(jsonResponse)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // ignore messages we can't decode
        logInfo("response decoding error. $e")
    }
}

/** Whether a raw iframe reply is an error reply: a JSON object with an "error" member. */
internal fun isErrorReply(reply: String): Boolean = Json.parseToJsonElement(reply).jsonObject.containsKey("error")
