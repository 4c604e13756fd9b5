/*
 * Casts both captured and receiver according to kind, so each instance must be paired with the
 * matching value and caller, and a mismatch throws ClassCastException. Every kind other than 0 and
 * 10 closes captured and ignores receiver.
 */
package network

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.request.HttpRequestBuilder
import logging.SdkLogger
import java.io.Closeable

/**
 * A block over one captured value, selected by kind: 0 the body of the logging plugin (captured:
 * the SdkLogger), 10 the default-request block (captured: a RequestDefaultsBlock), 2 the
 * completion handler of the client's job (captured: the engine, which it closes).
 */
class PluginConfigBlock(private val kind: Int, private val captured: Any?) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val logger = captured as SdkLogger
                @Suppress("UNCHECKED_CAST")
                val builder = receiver as ClientPluginBuilder<Unit>
                // Both hooks log at DEBUG, so lines such as "--> GET url" and "<-- 200 url" appear
                // only when the configured level is VERBOSE or DEBUG.
                builder.onRequest { request: HttpRequestBuilder, _ -> logger.d("--> ${request.method.value} ${request.url.buildString()}") }
                builder.onResponse { response -> logger.d("<-- ${response.status.value} ${response.call.request.url}") }
            }
            10 -> (captured as RequestDefaultsBlock).invoke(receiver as DefaultRequest.DefaultRequestBuilder)
            else -> (captured as Closeable).close()
        }
    }
}
