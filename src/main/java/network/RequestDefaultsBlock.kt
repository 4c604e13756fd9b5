/*
 * Ktor applies these defaults to each request before it goes out, so request paths resolve against
 * baseUrl and callers need not repeat the headers.
 */
package network

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * What every API request carries: the API's base URL, the app's ids, the SDK's platform and
 * version, and a JSON body type.
 */
class RequestDefaultsBlock(
    private val appInfo: AppInfo,
    private val appId: String,
    private val appVersion: String,
    private val platform: String,
) : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        builder.url(appInfo.baseUrl)
        builder.header("privy-app-id", appId)
        builder.header("privy-client-id", appInfo.appClientId)
        // With platform "android" and appVersion "1.2.3" this sends User-Agent android/1.2.3.
        builder.header("User-Agent", "$platform/$appVersion")
        builder.contentType(ContentType.Application.Json)
    }
}
