/*
 * Sends a POST through the client held by headersPlugin, inside the retry policy, and turns the
 * decoded body or any exception into a Result. The secondary constructor builds a policy of 9
 * attempts and a new JsonSerializer.
 */
package api

import analytics.ClientAnalyticsIdRepository
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import json.JsonSerializer
import logging.SdkLogger
import network.client.ClientAuth
import network.client.ClientHeadersPlugin

/**
 * Posts JSON to the API through the shared client, with the SDK's headers, and hands back the
 * decoded answer or the failure.
 */
class ApiService(
    val headersPlugin: ClientHeadersPlugin,
    val logger: SdkLogger,
    val retryPolicy: RetryPolicy,
    val jsonSerializer: JsonSerializer,
) {
    constructor(headersPlugin: ClientHeadersPlugin, logger: SdkLogger, clientAnalyticsIdRepository: ClientAnalyticsIdRepository) :
        this(headersPlugin, logger, RetryPolicy(9), JsonSerializer())

    /**
     * Inline with a reified T, so body<T>() decodes into the caller's exact type.
     */
    suspend inline fun <reified T> post(path: String, body: Any?, auth: ClientAuth): Result<T> = try {
        Result.success(
            retryPolicy.run {
                headersPlugin.ktorProvider.client.post(path) {
                    headersPlugin.configureHeaders(this, auth)
                    if (body != null) setBody(body)
                }.body<T>()
            },
        )
    } catch (e: Exception) {
        // Logs only the path and the message; the failure itself goes back to the caller.
        logger.e("Request to $path failed: ${e.message}")
        Result.failure(e)
    }
}
