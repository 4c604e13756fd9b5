/*
 * Runs the SDK against a local API under Robolectric: before each test a client signs a user in
 * through the email code flow, and the tests then create wallets or sign through a
 * WalletConnector. onMain runs each suspend block on Dispatchers.Default while the test thread
 * keeps idling the main looper, so work posted to the main thread can finish while the test waits.
 * The recovery test builds a session by hand from the signed-in user, stores it in a separate
 * preferences file and connects through a new IframeClient, where the wallet created earlier is
 * absent.
 */
package app.wallet

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.CustomAuthConfig
import app.SdkClient
import app.SdkClientConfig
import app.wallet2.AuthActionHandler
import app.wallet2.UserAccount
import app.wallet.rpc.RpcRequest
import auth.session.AccountUtils
import auth.session.AuthSession
import auth.session.AuthenticatedState
import auth.session.EmbeddedEthereumWallet
import auth.session.LoginMethod
import auth.session.SessionUpdateAction
import auth.session.User
import authstore.AuthSessionDataStore
import authstore.AuthSessionDataStoreHolder
import holders.LazyHolder
import iframe.messaging.IframeClient
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.LogLevel
import logging.SdkLogger
import network.client.Environment
import okio.Path.Companion.toPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import walletpage.WalletPageWebView
import wallets.EmbeddedSolanaWallet

/** The wallet connector's recovery: a wallet whose key is not on this device is recovered, then connected. */
@RunWith(RobolectricTestRunner::class)
class WalletConnectorTest {
    private val api = ApiStandIn().start()
    private lateinit var user: UserAccount

    /**
     * runBlocking alone would stall anything posted to the paused main looper; polling every
     * millisecond and idling the looper between polls lets that work run until the async block
     * completes, and await then rethrows any failure the block ended with.
     */
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T = runBlocking {
        val result = async(Dispatchers.Default, block = block)
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(1)
        }
        result.await()
    }

    @Before
    fun signIn() {
        // Set before SdkClient is constructed, so the client is built with the local API's address
        // in place.
        System.setProperty("sdk.api.url", api.url)
        WalletPageWebView.accounts = api.store
        val client = SdkClient(RuntimeEnvironment.getApplication(), SdkClientConfig("app", "client", LogLevel.ERROR, CustomAuthConfig { null }))
        // The steps must run in this order: submitting the contact makes the API record a code,
        // lastCode reads it back, and verifying that code yields the signed-in UserAccount;
        // getOrThrow turns any failure into a failed setup.
        user = onMain {
            client.verificationSender.submitContact("ada@example.com").getOrThrow()
            client.verificationSender.sendVerificationCode(api.store.lastCode, "ada@example.com").getOrThrow()
        }
    }

    @Test
    fun anotherDeviceRecoversTheWallet() {
        // The wallet is created through the first client; its address is what the second device
        // must later recover and sign with.
        val address = onMain { user.createEthereumWallet("privy") }.getOrThrow().address
        val token = onMain { user.fetchAccessToken() }.getOrThrow()!!
        val wallet = EmbeddedEthereumWallet(address, "eip155:1", "privy", 0, null, null)
        // Built by hand so the second device starts authenticated as the same user, with the new
        // wallet as its only linked account.
        val session = AuthSession(User(user.userId, arrayListOf(wallet)), token, "refresh", LoginMethod.Email, SessionUpdateAction.Set, null)
        // A separate preferences file keeps the second device's stored session apart from the
        // first client's.
        val store = AuthSessionDataStore(
            AuthSessionDataStoreHolder(PreferenceDataStoreFactory.createWithPath { "${RuntimeEnvironment.getApplication().filesDir}/device2.preferences_pb".toPath() }),
            LazyHolder().apply { delegate = lazy { Json } },
        )
        // A second WebView is a second device: connecting there gets wallet_not_on_device, so the
        // connector recovers the wallet and connects again before signing.
        val signed = onMain {
            // Handling AuthenticatedState gives the connector an authenticated session to read
            // before it talks to the page.
            val states = AuthActionHandler(store).apply { handleAction(AuthenticatedState(session)) }
            // IframeClient is created on the main dispatcher because it builds a WebView, which
            // Android requires on the main thread.
            val device = withContext(Dispatchers.Main) { IframeClient(RuntimeEnvironment.getApplication(), Environment.Production, "app", "client") }
            val connector = WalletConnector(device, SdkLogger(LogLevel.ERROR), states)
            // The connector's scope is cancelled once the reply arrives, so no coroutine it
            // launched keeps running after the test.
            connector.sendRpcRequest(AccountUtils.toWalletInfo(wallet, wallet), RpcRequest("personal_sign", listOf("0x00"))).also { connector.scope.cancel() }
        }
        // A hex-prefixed result shows that the signature came back after recovery.
        assertTrue(signed.getOrThrow().data.startsWith("0x"))
    }

    @Test
    fun createWalletMakesAWalletOfTheChainAskedFor() {
        // Without allowAdditional only a user who has no wallet of that chain gets one.
        val first = onMain { user.createWalletIfAllowed(false, "ethereum", "privy") }.getOrThrow()
        // The second call for the same chain fails because the user now holds an ethereum wallet.
        assertTrue(onMain { user.createWalletIfAllowed(false, "ethereum", "privy") }.isFailure)
        // createWallet has no such limit, and asking for solana gives a Solana wallet with an
        // address of its own.
        val solana = onMain { user.createWallet("solana", "privy") }.getOrThrow()
        assertTrue(solana is EmbeddedSolanaWallet)
        assertTrue(solana.address != first.address)
    }
}
