package plugin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn

/**
 * Initialization, the auth-state stream, the sign-in methods, user data and logout, and the router's argument
 * checks, each through the plugin attached to the Flutter stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PluginMethodsTest {
    private lateinit var api: ApiStandIn
    private lateinit var host: PluginHost
    private val init = mapOf("appId" to "app-1", "appClientId" to "client-1", "shouldInitializeCustomAuth" to true)

    @Before
    fun start() {
        api = ApiStandIn().start()
        host = PluginHost(api)
    }

    @After
    fun stop() {
        host.detach()
        api.stop()
    }

    private fun signIn(email: String = "a@b.co"): String {
        assertEquals("success: true", host.call("emailSendCode", mapOf("email" to email)))
        return host.call("emailLoginWithCode", mapOf("code" to api.store.lastCode))
    }

    @Test
    fun initializeBuildsTheClientOnceAndAMissingAppIdIsAnErrorReply() {
        assertTrue(host.call("initializePrivy", init - "appId").startsWith("error: error"))
        assertEquals("success: Privy initialized successfully", host.call("initializePrivy", init))
        val first = PrivyHolder.privy
        assertEquals("success: Privy initialized successfully", host.call("initializePrivy", init + ("appId" to "other")))
        assertSame(first, PrivyHolder.privy)
    }

    @Test
    fun laterRequestsCarryTheVersionHeader() {
        assertEquals("success: null", host.call("setPubDevVersion", mapOf("sdkVersion" to "9.8.7")))
        host.call("initializePrivy", init)
        host.call("emailSendCode", mapOf("email" to "v@b.co"))
        assertTrue(api.requests.last().endsWith("privy-client=flutter-android:9.8.7"))
    }

    @Test
    fun awaitReadyAndTheStreamUntilCancelledAndOnceAfterListeningAgain() {
        host.call("initializePrivy", init)
        assertEquals("success: null", host.call("awaitReady"))
        host.listen()
        host.settle()
        assertEquals(listOf(mapOf("type" to "Unauthenticated")), host.events)
        signIn()
        host.settle()
        assertEquals("Authenticated", (host.events.last() as Map<*, *>)["type"])
        host.cancel()
        val seen = host.events.size
        host.call("logout")
        host.settle()
        assertEquals(seen, host.events.size)
        host.listen()
        signIn()
        host.settle()
        assertEquals(listOf("Unauthenticated", "Authenticated"), host.events.drop(seen).map { (it as Map<*, *>)["type"] })
    }

    @Test
    fun emailCodeLogsInOnlyWithTheRightCode() {
        host.call("initializePrivy", init)
        assertEquals("success: true", host.call("emailSendCode", mapOf("email" to "e@b.co")))
        assertTrue(host.call("emailLoginWithCode", mapOf("code" to "000000")).startsWith("error: LOGIN_ERROR"))
        val user = host.call("emailLoginWithCode", mapOf("code" to api.store.lastCode, "email" to "e@b.co"))
        assertTrue(user, user.contains("address=e@b.co"))
    }

    @Test
    fun smsCodeLogsIn() {
        host.call("initializePrivy", init)
        assertEquals("success: true", host.call("smsSendCode", mapOf("phoneNumber" to "+14155550123")))
        val user = host.call("smsLoginWithCode", mapOf("code" to api.store.lastCode))
        assertTrue(user, user.contains("phoneNumber=+14155550123"))
    }

    @Test
    fun customTokenComesFromDartAndNoTokenFailsTheLogin() {
        host.call("initializePrivy", init)
        assertTrue(host.call("loginWithCustomAccessToken").startsWith("error: LOGIN_ERROR"))
        host.customToken = "custom-user-7"
        val user = host.call("loginWithCustomAccessToken")
        assertTrue(user, user.contains("customUserId=custom-user-7"))
    }

    @Test
    fun userAndTokenOnlyWhenSignedInAndLogout() {
        host.call("initializePrivy", init)
        assertTrue(host.call("getUserData").startsWith("error: USER_NOT_FOUND"))
        assertTrue(host.call("getAccessToken").startsWith("error: USER_NOT_FOUND"))
        signIn("u@b.co")
        assertTrue(host.call("getUserData").contains("address=u@b.co"))
        assertTrue(api.store.sessions.containsKey(host.call("getAccessToken").removePrefix("success: ")))
        host.listen()
        assertEquals("success: true", host.call("logout"))
        host.settle()
        assertEquals(mapOf("type" to "Unauthenticated"), host.events.last())
        assertTrue(host.call("getUserData").startsWith("error: USER_NOT_FOUND"))
    }

    @Test
    fun routerChecksItsArgumentsAndUnknownMethodsAreNotImplemented() {
        host.call("initializePrivy", init)
        val checks = mapOf(
            "emailSendCode" to mapOf("email" to "") to "error: INVALID_ARGUMENT Email is required",
            "emailLoginWithCode" to mapOf("email" to "a@b.co") to "error: INVALID_ARGUMENT OTP code is required",
            "smsSendCode" to emptyMap<String, Any?>() to "error: INVALID_ARGUMENT Phone number is required",
            "smsSendCode" to mapOf("phoneNumber" to "+1 415 555 0123") to
                "error: INVALID_PHONE_FORMAT Phone number must be in E.164 format",
            "smsLoginWithCode" to mapOf("code" to "") to "error: INVALID_ARGUMENT OTP code is required",
            "ethSendRpcRequest" to mapOf("walletAddress" to "0x1") to
                "error: INVALID_ARGUMENT walletAddress and method are required.",
            "solanaSignMessage" to mapOf("message" to "hi") to
                "error: INVALID_ARGUMENT Message and Wallet Address are required.",
            "noSuchMethod" to null to "notImplemented",
        )
        checks.forEach { (call, expected) -> assertEquals(call.first, expected, host.call(call.first, call.second)) }
    }
}
