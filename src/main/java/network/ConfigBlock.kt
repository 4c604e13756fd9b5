/*
 * Each instance casts its argument to the config of the plugin its kind names, so a mismatched
 * kind throws ClassCastException. Kinds other than 0 and 1 do nothing.
 */
package network

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.statement.bodyAsText
import io.ktor.serialization.kotlinx.json.json
import json.JsonSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.client.ClientException

/**
 * Configures one client plugin, selected by kind: 0 the response validator, 1 the JSON content
 * negotiation, 4 nothing (the plugin's defaults).
 */
class ConfigBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
        when (kind) {
            0 -> (config as HttpCallValidatorConfig).handleResponseExceptionWithRequest { cause, _ ->
                // An error status becomes a ClientException with the API's error text.
                if (cause is ResponseException) {
                    val body = cause.response.bodyAsText()
                    // runCatching turns any parse failure into null: a body that is not JSON, is
                    // not an object, or has an error value that is not a primitive.
                    val error = runCatching {
                        JsonSerializer().json.parseToJsonElement(body).jsonObject["error"]?.jsonPrimitive?.content
                    }.getOrNull()
                    // So a 404 with an HTML body becomes ClientException("Request failed with
                    // status 404"); causes that are not a ResponseException pass this handler
                    // untouched.
                    throw ClientException(error ?: "Request failed with status ${cause.response.status.value}")
                }
            }
            1 -> (config as ContentNegotiationConfig).json(JsonSerializer().json)
            else -> Unit
        }
    }
}
