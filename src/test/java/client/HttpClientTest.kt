/*
 * Tests the client package's wiring around Ktor with the OkHttp engine. EngineLoader supplies the
 * engine factory, PluginRegistry gathers a plugin's configure blocks into one installer that runs
 * against a ConfiguredHttpClient, EngineCloser reacts to a completion cause, and
 * ConfiguredHttpClient.execute makes a real request to a local HttpServer. RecordingPlugin makes
 * installation visible by keeping its configured list as the plugin value and recording every
 * client it is installed into.
 */
package client

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.pluginOrNull
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.events.EventDefinition
import io.ktor.util.AttributeKey
import java.net.InetSocketAddress
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    /** A plugin whose data is the list its configure blocks wrote to; install records the client. */
    private class RecordingPlugin : HttpClientPlugin<MutableList<String>, MutableList<String>> {
        val installedInto = mutableListOf<HttpClient>()
        override val key = AttributeKey<MutableList<String>>("Recording")
        /**
         * Applies every configure block to one fresh list, so the list's order is the order in
         * which the blocks were chained.
         */
        override fun prepare(block: MutableList<String>.() -> Unit) = mutableListOf<String>().apply(block)
        override fun install(plugin: MutableList<String>, scope: HttpClient) { installedInto += scope }
    }

    /**
     * Adapts a typed block to the untyped (Any?) -> Any? shape that install takes; the cast
     * expects the plugin's config list as the argument.
     */
    private fun block(f: (MutableList<String>) -> Unit): (Any?) -> Any? = { @Suppress("UNCHECKED_CAST") f(it as MutableList<String>); Unit }

    @Test
    fun engineLoaderGivesTheOkHttpEngineFactory() {
        val factory = EngineLoader.engine
        assertSame(OkHttp, factory)
        HttpClient(factory).use { assertEquals("OkHttpEngine", it.engine::class.simpleName) }
    }

    @Test
    fun installChainsConfigureBlocksAndKeepsTheFirstInstaller() {
        val registry = PluginRegistry()
        val plugin = RecordingPlugin()
        registry.install(plugin, block { it += "first" })
        // Captured after the first install, so the second install can be shown to reuse this
        // installer rather than add another.
        val installer = registry.installers[plugin.key]
        registry.install(plugin, block { it += "second" })
        assertSame(installer, registry.installers[plugin.key])
        assertEquals(1, registry.installers.size)
        // the kind-1 installer prepares the plugin with both blocks, in order, and records it on the client
        HttpClient(OkHttp).use { client ->
            @Suppress("UNCHECKED_CAST")
            (installer as (Any?) -> Any?).invoke(ConfiguredHttpClient(client, registry))
            assertEquals(listOf(client), plugin.installedInto)
            // pluginOrNull returns the prepared list, showing that both blocks ran, first before
            // second.
            assertEquals(listOf("first", "second"), client.pluginOrNull(plugin))
        }
    }

    @Test
    fun engineCloserActsOnlyOnFailure() {
        HttpClient(OkHttp).use { client ->
            val owner = ConfiguredHttpClient(client, null)
            var cancelledEvents = 0
            // the optimizer dropped the response from this handler, so the event carries none
            @Suppress("UNCHECKED_CAST")
            client.monitor.subscribe(HttpResponseCancelled as EventDefinition<Any?>) { cancelledEvents++ }
            // With a second argument, a null cause does nothing and a failure raises
            // HttpResponseCancelled once.
            EngineCloser(owner, null).invoke(null)
            assertEquals(0, cancelledEvents)
            EngineCloser(owner, null).invoke(RuntimeException("response failed"))
            assertEquals(1, cancelledEvents)
            // The one-argument form closes the engine instead, again only when it is given a
            // failure.
            EngineCloser(owner).invoke(null)
            assertTrue(client.engine.isActive)
            EngineCloser(owner).invoke(RuntimeException("client failed"))
            assertFalse(client.engine.isActive)
        }
    }

    @Test
    fun suspendEngineCallResumesTheExecutedCall() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ping") { exchange ->
            val body = "pong".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            HttpClient(OkHttp).use { client ->
                val builder = HttpRequestBuilder().apply { url("http://127.0.0.1:${server.address.port}/ping") }
                // The body is read inside runBlocking while the call is live; the status is
                // checked afterwards on the returned call.
                val call = runBlocking {
                    val call = ConfiguredHttpClient(client, null).execute(builder) as HttpClientCall
                    assertEquals("pong", call.response.bodyAsText())
                    call
                }
                assertEquals(200, call.response.status.value)
            }
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0)
        }
    }
}
