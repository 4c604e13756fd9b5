package network

import io.ktor.client.HttpClient

/**
 * The one HTTP client that every API service of a container shares.
 */
class KtorProvider(val client: HttpClient)
