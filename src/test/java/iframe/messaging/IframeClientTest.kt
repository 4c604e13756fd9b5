package iframe.messaging

import android.os.Looper
import app.wallet.webview.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.client.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import walletpage.WalletPageWebView

@RunWith(RobolectricTestRunner::class)
class IframeClientTest {
    @Test
    fun pageErrorComesBackAsErrorResult() {
        WalletPageWebView.accounts = ApiStandIn().store
        val client = IframeClient(RuntimeEnvironment.getApplication(), Environment.Production, "app", "client")
        CoroutineScope(Dispatchers.IO).launch { client.postMessageLoop(this) }
        val refused = runBlocking {
            val reply = async(Dispatchers.Default) { client.createEthereumWallet("no-such-token", null) }
            while (!reply.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(1)
            }
            reply.await()
        } as ErrorResult
        assertEquals("invalid_token", refused.type)
        // The page gets the request as the message event's data: id, event and data.
        val script = shadowOf(client.webView).lastEvaluatedJavascript
        val message = Json.parseToJsonElement(script.substringAfter("{ data: ").substringBeforeLast("}));")).jsonObject
        assertEquals(listOf("id", "event", "data"), message.keys.toList())
        assertEquals("privy:wallet:create", message["event"]!!.jsonPrimitive.content)
    }
}
