package iframe.messaging

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.wallet.webview.ErrorResult
import app.wallet.webview.IframeResponseThird
import app.wallet.webview.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.client.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import walletpage.WalletPageWebView

@RunWith(RobolectricTestRunner::class)
class IframeClientTest {
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T = runBlocking {
        val result = async(Dispatchers.Default, block = block)
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(1)
        }
        result.await()
    }

    @Test
    fun pageAnswersReachTheWaitingRequest() {
        val api = ApiStandIn()
        api.store.sessions["token-1"] = "user-1"
        WalletPageWebView.accounts = api.store
        val client = IframeClient(RuntimeEnvironment.getApplication(), Environment.Production, "app", "client")
        CoroutineScope(Dispatchers.IO).launch { client.postMessageLoop(this) }
        val created = onMain { client.createEthereumWallet("token-1", null) }
        val address = ((created as SuccessResult).value as IframeResponseThird).data.address
        assertTrue(address.startsWith("0x"))
        assertEquals(address, api.store.linkedAccounts["user-1"]!!.single()["address"].toString().trim('"'))
        val refused = onMain { client.createEthereumWallet("token-2", null) } as ErrorResult
        assertEquals("invalid_token", refused.type)
    }
}
