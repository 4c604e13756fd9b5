package plugin

import auth.actions.FirestoreStreamHandler
import auth.actions.InitializePrivyHandler
import auth.actions.PrivyMethodRouter
import flutter.SdkVersionHandler
import host.PluginBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import x2.w_2

/**
 * The plugin class, the start of the Android side: one method channel whose calls go to the handler
 * whose names hold them (else notImplemented), and the auth-state stream on the event channel.
 */
class WalletAuthPlugin {
    private lateinit var scope: CoroutineScope
    private lateinit var methodChannel: w_2
    private lateinit var eventChannel: PluginBinding.EventChannel

    fun onAttachedToEngine(binding: PluginBinding) {
        // One failed action must not cancel the others.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        methodChannel = w_2(binding, METHOD_CHANNEL)
        val handlers = listOf(
            InitializePrivyHandler(binding.applicationContext, methodChannel),
            SdkVersionHandler(setOf("setPubDevVersion")),
        ) + (0..4).map { PrivyMethodRouter(scope, it) }
        methodChannel.setMethodCallHandler { call, result ->
            handlers.firstOrNull { call.e in it.methodNames }?.handleCall(call, result) ?: result.c()
        }
        eventChannel = PluginBinding.EventChannel(binding, EVENT_CHANNEL)
        eventChannel.setStreamHandler(FirestoreStreamHandler(scope))
    }

    fun onDetachedFromEngine(binding: PluginBinding) {
        methodChannel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
        scope.cancel()
    }

    companion object {
        const val METHOD_CHANNEL = "wallet_auth/methods"
        const val EVENT_CHANNEL = "wallet_auth/auth_state"
    }
}
