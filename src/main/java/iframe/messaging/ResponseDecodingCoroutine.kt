package iframe.messaging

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
    } catch (e: Exception) {
        // ignore messages we can't decode
        logInfo("response decoding error. $e")
    }
}
