package plugin

import android.os.Looper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import walletpage.WalletPageWebView
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the tests and the example: points the SDK and the wallet page stand-in at the
 * REST API stand-in [api],
 * attaches the plugin through the Flutter stand-in,
 * calls its methods as Dart does and waits for each reply on the main looper, records the auth-state
 * events, and answers the plugin's custom-token call with [customToken] (null: a Dart error).
 */
class PluginHost(api: ApiStandIn) {
    val messenger = BinaryMessenger()
    val binding = FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger)
    val plugin = WalletAuthPlugin()
    val events = mutableListOf<Any?>()
    var customToken: String? = null

    init {
        System.setProperty("sdk.api.url", api.url)
        WalletPageWebView.accounts = api.store
        PrivyHolder.initialized = false
        messenger.setDartHandler(WalletAuthPlugin.METHOD_CHANNEL) { call, result ->
            if (customToken != null) result.success(customToken) else result.error("NO_TOKEN", "Dart has no token for ${call.method}", null)
        }
        plugin.onAttachedToEngine(binding)
    }

    /** The reply as one line: "success: value", "error: CODE message" or "notImplemented". */
    fun call(method: String, arguments: Map<String, Any?>? = null, timeoutMs: Long = 15_000): String {
        var reply: String? = null
        messenger.invoke(WalletAuthPlugin.METHOD_CHANNEL, method, arguments, object : MethodChannel.Result {
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "error: $errorCode $errorMessage" }
            override fun success(result: Any?) { reply = "success: $result" }
            override fun notImplemented() { reply = "notImplemented" }
        })
        idleUntil(timeoutMs) { reply != null }
        return reply!!
    }

    fun listen() = messenger.listen(WalletAuthPlugin.EVENT_CHANNEL, EventChannel.EventSink { events += it })

    fun cancel() = messenger.cancel(WalletAuthPlugin.EVENT_CHANNEL)

    /** Runs what the plugin posts to the main thread until [done] holds. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(2)
        }
    }

    /** Lets posted work run for a while, e.g. for events that follow a reply. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        idleUntil { System.currentTimeMillis() >= end }
    }

    fun detach() = plugin.onDetachedFromEngine(binding)
}
