/*
 * invoke receives the caller's continuation and starts fetchToken on it without interception,
 * returning either the token or the suspended marker. fetchToken moves to the main thread, where
 * Flutter method channel calls must be made, and suspends until the Dart reply resumes it.
 */
package auth.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The custom-auth token provider (a suspend () -> String?): asks the Dart side for an access token
 * over the method channel. A Dart error or a missing Dart handler gives null, which fails the login.
 */
class CustomAuthSuspendLambda(
    private val owner: InitializePrivyHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?) -> Any? {

    suspend fun fetchToken(): String? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            owner.methodChannel.invokeMethod("getCustomAccessToken", null, ResultCallbackAdapter(0, continuation))
        }
    }

    /**
     * The argument must be a Continuation; any other value fails the cast at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        ::fetchToken.startCoroutineUninterceptedOrReturn(value as Continuation<String?>)
}
