package plugin

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import walletpage.WalletPageWebView

/**
 * The example: `mvn -q test -Dtest=ExampleRun -Dexample.input=example/input.jsonl`. It starts the REST API
 * stand-in, attaches the plugin, sends each call of the input file (one JSON object a line:
 * {"method": ..., "arguments": {...}}) and prints each reply, and each auth-state event once it listens
 * on the stream (after the first initializePrivy that succeeds). An
 * argument "@last" is replaced by the last code the stand-in sent, "@ethereum" and "@solana" by the
 * address of the last wallet of that chain the wallet page made; the Dart side answers the plugin's
 * custom-token call with -Dexample.customToken (default "custom-user-1").
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    private fun plain(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.mapValues { plain(it.value) }
        is JsonArray -> element.map { plain(it) }
        is JsonPrimitive -> if (element.isString) element.content else element.booleanOrNull ?: element.longOrNull ?: element.content.toDouble()
    }

    private fun resolve(api: ApiStandIn, value: Any?): Any? = when (value) {
        "@last" -> api.store.lastCode
        "@ethereum", "@solana" -> WalletPageWebView.wallets.last { it.chainType == (value as String).drop(1) }.key.address
        else -> value
    }

    @Test
    fun run() {
        val api = ApiStandIn().start()
        val host = PluginHost(api)
        host.customToken = System.getProperty("example.customToken") ?: "custom-user-1"
        var printed = 0
        fun printEvents() = host.events.drop(printed).forEach { println("[event] $it"); printed++ }
        var listening = false
        File(System.getProperty("example.input") ?: "example/input.jsonl").readLines().filter { it.isNotBlank() }.forEach { line ->
            val call = Json.parseToJsonElement(line).jsonObject
            val method = (call["method"] as JsonPrimitive).content
            val arguments = call["arguments"]?.let { plain(it) as Map<*, *> }
                ?.mapKeys { it.key as String }?.mapValues { resolve(api, it.value) }
            println("[call] $method ${arguments ?: ""}")
            val reply = host.call(method, arguments)
            println("[reply] $reply")
            // The stream reads the client, so the host listens once the client is built.
            if (!listening && method == "initializePrivy" && reply.startsWith("success")) {
                host.listen()
                listening = true
            }
            host.settle()
            printEvents()
        }
        host.detach()
        api.stop()
    }
}
