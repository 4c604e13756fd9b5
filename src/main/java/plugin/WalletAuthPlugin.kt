/*
 * On attach it builds one supervised coroutine scope, the method handlers, and a stream handler
 * that shares that scope. On detach it unhooks both channels and cancels the scope, which ends any
 * coroutine still running in it.
 */
package plugin

import auth.actions.FirestoreStreamHandler
import auth.actions.InitializePrivyHandler
import auth.actions.PrivyMethodRouter
import flutter.SdkVersionHandler
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The plugin class, the start of the Android side: one method channel whose calls go to the handler
 * whose names hold them (else notImplemented), and the auth-state stream on the event channel.
 */
class WalletAuthPlugin : FlutterPlugin {
    private lateinit var scope: CoroutineScope
    private lateinit var methodChannel: MethodChannel
    private lateinit var eventChannel: EventChannel

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // One failed action must not cancel the others.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        methodChannel = MethodChannel(binding.binaryMessenger, METHOD_CHANNEL)
        // The first handler whose methodNames holds the call's method takes the call, so a name
        // listed by two handlers always reaches the earlier one; the routers get kinds 0 to 4.
        val handlers = listOf(
            InitializePrivyHandler(binding.applicationContext, methodChannel),
            SdkVersionHandler(setOf("setPubDevVersion")),
        ) + (0..4).map { PrivyMethodRouter(scope, it) }
        methodChannel.setMethodCallHandler { call, result ->
            handlers.firstOrNull { call.method in it.methodNames }?.handleCall(call, result) ?: result.notImplemented()
        }
        eventChannel = EventChannel(binding.binaryMessenger, EVENT_CHANNEL)
        eventChannel.setStreamHandler(FirestoreStreamHandler(scope))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Handlers are removed before the scope is cancelled, so no new call starts work on a
        // cancelled scope.
        methodChannel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
        scope.cancel()
    }

    companion object {
        /**
         * Must match the Dart side's channel names exactly, or its calls find no handler.
         */
        const val METHOD_CHANNEL = "wallet_auth/methods"
        const val EVENT_CHANNEL = "wallet_auth/auth_state"
    }
}
