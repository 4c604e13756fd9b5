/*
 * Robolectric tests that drive a whole SdkClient against the ApiStandIn each test instance starts.
 * Before each test the server's URL goes into a system property; after each test the server stops
 * and the static SDK config is cleared. restartedClient rebuilds a client over a copy of the
 * stored files, and both tests use it to check what survives a restart.
 */
package app

import android.content.Context
import android.content.ContextWrapper
import auth.session.EmailAccount
import auth.state.Authenticated
import auth.state.NotReady
import auth.state.Unauthenticated
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogLevel
import network.client.SdkConfig
import network.client.SdkConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ClientTest {
    /**
     * JUnit creates a new instance per test method, so every test gets its own ApiStandIn.
     */
    private val api = ApiStandIn().start()
    /**
     * The custom-auth block reads this on each call; the second test sets it to null to make login
     * fail.
     */
    private var token: String? = "jwt-user-7"

    @Before
    fun pointAtStandIn() {
        System.setProperty("sdk.api.url", api.url)
    }

    @After
    fun stop() {
        api.stop()
        // Without this reset, a config stored by one test would change the other test's expected
        // android:0.0.6 header.
        SdkConfigHolder.sdkConfig = null
    }

    private fun client(context: Context = RuntimeEnvironment.getApplication()) = SdkClient(
        context,
        SdkClientConfig("app-1", "client-1", LogLevel.NONE, CustomAuthConfig(object : (Any?) -> Any? {
            // Reads token at call time rather than when the client is built.
            override fun invoke(value: Any?): Any? = token
        })),
    )

    /** A second start on a copy of the stored files. */
    private fun restartedClient(): SdkClient {
        val app = RuntimeEnvironment.getApplication()
        val copy = File(app.cacheDir, "restart").apply { mkdirs() }
        // Copying leaves the first client's files untouched, and overwrite replaces any copy an
        // earlier test left in the cache directory.
        app.filesDir.copyRecursively(copy, overwrite = true)
        return client(object : ContextWrapper(app) {
            override fun getFilesDir() = copy
        })
    }

    /**
     * A state that never arrives fails the test with TimeoutCancellationException after ten
     * seconds instead of hanging it.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(10_000) { block() } }

    @Test
    fun emailCodeSignsInWithTheSdkHeaderThenLogoutSignsOut() {
        // Set before the client is built, so its requests end with flutter-android:1.2.3 rather
        // than android:0.0.6.
        SdkConfigHolder.sdkConfig = SdkConfig("flutter", "1.2.3")
        val client = client()
        assertEquals(Unauthenticated, await { client.authState.first { it !is NotReady } })
        assertTrue(await { client.verificationSender.submitContact("a@b.co") }.isSuccess)
        // The test relies on the issued code differing from 000000.
        assertTrue(await { client.verificationSender.sendVerificationCode("000000", null) }.isFailure)
        val user = await { client.verificationSender.sendVerificationCode(api.store.lastCode, null) }.getOrThrow()
        assertTrue(await { client.authState.first { it is Authenticated } } is Authenticated)
        assertEquals(user.userId, client.currentUser()!!.userId)
        assertEquals(listOf(EmailAccount("a@b.co")), user.linkedAccounts)
        // A refresh trades the session for a new one, which the user then reads.
        val accessToken = await { user.fetchAccessToken() }.getOrThrow()
        assertNotEquals(accessToken, await { user.fetchUserData(true) }.getOrThrow().accessToken)
        assertNotEquals(accessToken, await { user.fetchAccessToken() }.getOrThrow())
        // Holds for every request, including the ones sent before sign-in.
        assertTrue(api.requests.all { it.endsWith("privy-client=flutter-android:1.2.3") })
        await { client.logout() }
        assertEquals(Unauthenticated, await { client.authState.first { it is Unauthenticated } })
        assertNull(client.currentUser())
        // Signing out removes the stored session, so the next start is signed out too.
        assertEquals(Unauthenticated, await { restartedClient().authState.first { it !is NotReady } })
    }

    @Test
    fun customTokenSignsInAndTheSessionIsRestoredOnStart() {
        val first = client()
        val user = await { first.loginClient.login() }.getOrThrow()
        assertTrue(api.requests.last().endsWith("privy-client=android:0.0.6"))
        // A second start sees the stored session.
        val second = restartedClient()
        val state = await { second.authState.first { it !is NotReady } }
        assertEquals(user.userId, (state as Authenticated).user.userId)
        token = null
        assertTrue(await { second.loginClient.login() }.isFailure)
    }
}
