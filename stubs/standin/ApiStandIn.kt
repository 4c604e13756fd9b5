// Stand-in: the sign-in service's REST API, as a small HTTP server on 127.0.0.1 (port chosen at
// start). It keeps users, linked accounts, OTP codes and sessions in memory and prints one line
// per request. Point the SDK at it with the system property sdk.api.url = url.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

class ApiStandIn {
    /**
     * The in-memory store, open to the other stand-ins: the wallet page adds the wallets it makes
     * to the signed-in user with [addLinkedAccount].
     */
    class Store {
        val linkedAccounts = mutableMapOf<String, MutableList<JsonObject>>()
        val codes = mutableMapOf<String, String>()
        val sessions = mutableMapOf<String, String>()
        val refreshTokens = mutableMapOf<String, String>()
        var lastCode: String? = null

        @Synchronized
        fun userIdForAccessToken(accessToken: String): String? = sessions[accessToken]

        @Synchronized
        fun addLinkedAccount(userId: String, account: JsonObject) {
            linkedAccounts.getOrPut(userId) { mutableListOf() }.add(account)
        }

        // The user that owns an account with this type and field value, made on first sign-in.
        @Synchronized
        fun userFor(type: String, field: String, value: String): String = linkedAccounts.entries.firstOrNull { (_, accounts) ->
            accounts.any { it["type"]?.jsonPrimitive?.content == type && it[field]?.jsonPrimitive?.content == value }
        }?.key ?: "user-${UUID.randomUUID()}".also { id ->
            addLinkedAccount(id, buildJsonObject { put("type", type); put(field, value) })
        }
    }

    val store = Store()
    val requests = mutableListOf<String>()
    private val random = SecureRandom()
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/api/v1/"

    fun start(): ApiStandIn {
        server.createContext("/api/v1/") { exchange -> handle(exchange) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1/")
        val line = "[api] ${exchange.requestMethod} ${exchange.requestURI.path} privy-client=${exchange.requestHeaders.getFirst("privy-client")}"
        println(line)
        synchronized(requests) { requests.add(line) }
        val body = exchange.requestBody.readBytes().decodeToString()
        val request = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val (status, answer) = try {
            // Any non-empty app id is accepted here; unlike the service, none is checked against a
            // registered app.
            if (exchange.requestHeaders.getFirst("privy-app-id").isNullOrEmpty()) 400 to error("Missing app id")
            else route(exchange.requestMethod, path, request, bearer)
        } catch (e: Exception) {
            400 to error("Bad request: ${e.message}")
        }
        val bytes = answer.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, request: JsonObject, bearer: String?): Pair<Int, JsonObject> = synchronized(store) {
        if (method != "POST") return 404 to error("Not found")
        when (path) {
            "email/init" -> sendCode("email:" + request.string("email"))
            "sms/init" -> sendCode("phone:" + request.string("phone"))
            "email/authenticate" -> signInWithCode("email:" + request.string("email"), request.string("code")) {
                store.userFor("email", "address", request.string("email"))
            }
            "sms/authenticate" -> signInWithCode("phone:" + request.string("phone"), request.string("code")) {
                store.userFor("phone", "phoneNumber", request.string("phone"))
            }
            "custom_token/authenticate" -> 200 to newSession(store.userFor("custom_auth", "customUserId", subjectOf(request.string("token"))))
            "sessions" -> store.refreshTokens.remove(request.string("token"))?.let { userId ->
                store.sessions.remove(bearer)
                200 to newSession(userId)
            } ?: (401 to error("Invalid refresh token"))
            "sessions/logout" -> {
                store.sessions.remove(bearer)
                200 to JsonObject(emptyMap())
            }
            else -> 404 to error("Not found")
        }
    }

    private fun sendCode(contact: String): Pair<Int, JsonObject> {
        // No email or SMS goes out, unlike the real service: the code is only stored for the
        // contact and in lastCode, where a test can read it.
        val code = (random.nextInt(900000) + 100000).toString()
        store.codes[contact] = code
        store.lastCode = code
        return 200 to buildJsonObject { put("success", true) }
    }

    private fun signInWithCode(contact: String, code: String, user: () -> String): Pair<Int, JsonObject> {
        if (store.codes[contact] != code) return 401 to error("Invalid code")
        store.codes.remove(contact)
        return 200 to newSession(user())
    }

    private fun newSession(userId: String): JsonObject {
        // Tokens here are random opaque strings with no expiry, unlike the service's session
        // tokens, which expire; an access token stays valid until a refresh sent with it as
        // bearer, or a logout, removes it.
        val accessToken = "at-${UUID.randomUUID()}"
        val refreshToken = "rt-${UUID.randomUUID()}"
        store.sessions[accessToken] = userId
        store.refreshTokens[refreshToken] = userId
        return buildJsonObject {
            put("user", buildJsonObject {
                put("id", userId)
                put("linkedAccounts", JsonArray(store.linkedAccounts[userId].orEmpty().toList()))
            })
            put("token", accessToken)
            put("refreshToken", refreshToken)
            put("identityToken", "it-${UUID.randomUUID()}")
            put("sessionUpdateAction", "set")
        }
    }

    // The custom user id is the token's subject when it is a JWT, else the token itself. The
    // signature is not checked: the app's own sign-in is not here to check it against.
    private fun subjectOf(token: String): String {
        val parts = token.split('.')
        if (parts.size != 3) return token
        return runCatching {
            Json.parseToJsonElement(Base64.getUrlDecoder().decode(parts[1]).decodeToString()).jsonObject.string("sub")
        }.getOrDefault(token)
    }

    private fun JsonObject.string(key: String): String = this[key]?.jsonPrimitive?.content ?: throw IllegalArgumentException("missing $key")

    private fun error(message: String) = buildJsonObject { put("error", message) }
}
