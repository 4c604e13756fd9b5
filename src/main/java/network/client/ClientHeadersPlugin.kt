/*
 * Adds headers to an outgoing Ktor request: an analytics id from the repository, a client
 * identifier built from the SDK config, and a bearer token when the caller supplies one.
 */
package network.client

import analytics.ClientAnalyticsIdRepository
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import network.KtorProvider

class ClientHeadersPlugin(
    private val appInfo: SdkConfig?,
    val ktorProvider: KtorProvider,
    private val clientAnalyticsIdRepository: ClientAnalyticsIdRepository,
) {
    suspend fun configureHeaders(builder: HttpRequestBuilder, clientAuth: ClientAuth) {
        // Add client analytics header
        addClientAnalyticsHeader(builder)

        // Add Privy client header and optionally auth header
        val xPrivyClientHeader = appInfo?.let { sdkConfig ->
            "${sdkConfig.reactNativePlatform}-android:${sdkConfig.reactPackageVersion}"
        } ?: "android:0.0.6"
        // With a config, the value is platform-android:version. For example, platform "expo" and
        // version "1.2.0" give "expo-android:1.2.0". A null config uses the fixed fallback string.
        builder.headers {
            append(
                "privy-client",
                xPrivyClientHeader,
            )
        }
        // Only BearerAuth sets Authorization, as "Bearer " followed by the token. NoAuth requests
        // carry no Authorization header.
        when (clientAuth) {
            is BearerAuth -> builder.headers {
                append(
                    "Authorization",
                    "Bearer ${clientAuth.accessToken}",
                )
            }
            NoAuth -> {
                // Do nothing
            }
        }
    }

    private suspend fun addClientAnalyticsHeader(builder: HttpRequestBuilder) {
        val clientAnalyticsId = clientAnalyticsIdRepository.getId()

        builder.headers {
            append(
                "privy-ca-id",
                clientAnalyticsId,
            )
        }
    }
}
