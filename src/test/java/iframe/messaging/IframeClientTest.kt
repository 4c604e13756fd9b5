package iframe.messaging

import android.os.Looper
import app.wallet.rpc.RpcRequest
import app.wallet.solana.SolanaRequest
import app.wallet.webview.ErrorResult
import app.wallet.webview.IFrameResult
import auth.session.AccountUtils
import auth.session.EmbeddedEthereumWallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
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
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class IframeClientTest {
    private val wallet = EmbeddedEthereumWallet("0x0", "eip155:1", "privy", 0, null, null)
    private val details = AccountUtils.toWalletInfo(wallet, wallet)

    /** Runs [call] off the main thread while the main looper runs the page. */
    private fun <T> answer(call: suspend () -> T): T = runBlocking {
        val reply = async(Dispatchers.Default) { call() }
        while (!reply.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(1)
        }
        reply.await()
    }

    private fun client() = IframeClient(RuntimeEnvironment.getApplication(), Environment.Production, "app", "client")

    @Test
    fun pageErrorComesBackAsErrorResult() {
        WalletPageWebView.accounts = ApiStandIn().store
        val client = client()
        CoroutineScope(Dispatchers.IO).launch { client.postMessageLoop(this) }
        val refused = answer { client.createEthereumWallet("no-such-token", null) } as ErrorResult
        assertEquals("invalid_token", refused.type)
        // The page gets the request as the message event's data: id, event and data.
        val script = shadowOf(client.webView).lastEvaluatedJavascript
        val message = Json.parseToJsonElement(script.substringAfter("{ data: ").substringBeforeLast("}));")).jsonObject
        assertEquals(listOf("id", "event", "data"), message.keys.toList())
        assertEquals("privy:wallet:create", message["event"]!!.jsonPrimitive.content)
        // Every request's decoder reads the page's error reply as that error.
        val others = listOf<suspend () -> IFrameResult>(
            { client.connectWallet("no-such-token", details) },
            { client.createAdditionalWallet("no-such-token", "0x0", 1) },
            { client.createSolanaWallet("no-such-token", null) },
            { client.sendRpc("no-such-token", details, RpcRequest("personal_sign", listOf("0x00"))) },
            { client.recoverWallet("no-such-token", details) },
        )
        assertEquals(List(5) { "invalid_token" }, others.map { (answer(it) as ErrorResult).type })
        val signed = answer { client.sendRpcRequest("no-such-token", details, SolanaRequest("aGk=")) }
        assertEquals("The access token is not valid.", signed.exceptionOrNull()!!.message)
    }

    @Test
    fun aPageThatNeverAnswersTimesOut() {
        // Nothing reads the page's messages here, so neither its ready reply nor any answer arrives.
        val client = client()
        val rpc = RpcRequest("personal_sign", listOf("0x00"))
        val replies = mutableListOf<IFrameResult>()
        // The requests' 30-second limits run on virtual time.
        answer {
            runTest(timeout = 20.seconds) {
                replies += client.sendRpc("token", details, rpc)
                client.walletBridge.setReady(true)
                replies += client.sendRpc("token", details, rpc)
            }
        }
        assertEquals(listOf("request_timed_out", "request_timed_out"), replies.map { (it as ErrorResult).type })
    }
}
