// Stand-in: the hosted embedded-wallet page that the SDK loads in a hidden WebView. A Robolectric shadow of
// android.webkit.WebView (registered with `shadows=` in src/test/resources/robolectric.properties) reads each
// message the SDK dispatches into the page, answers it through the registered "AndroidProxy" interface as the
// page would, and prints one line per message. Wallets are made with new keys (WalletKeys.kt) and recorded on the
// signed-in user in the REST API stand-in's store; each WebView is one device holding the keys it made or recovered.
package walletpage

import android.util.Base64
import android.webkit.ValueCallback
import android.webkit.WebView
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import standin.ApiStandIn

@Implements(WebView::class)
class WalletPageWebView : ShadowWebView() {
    /** The wallets whose keys this device holds. */
    private val onDevice = mutableSetOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        val start = script.indexOf(DATA)
        if (start < 0) return
        val message = Json.parseToJsonElement(script.substring(start + DATA.length, script.lastIndexOf("}));"))).jsonObject
        val event = message["event"]!!.jsonPrimitive.content
        val reply = try {
            answer(event, message["data"] as? JsonObject)
        } catch (e: Exception) {
            // A request the page cannot read (e.g. a message that is not base64) is refused as invalid.
            val type = (e as? PageError)?.type ?: "invalid_request"
            buildJsonObject { putJsonObject("error") { put("type", type); put("message", e.message ?: e.toString()) } }
        }
        val text = JsonObject(mapOf("id" to message["id"]!!, "event" to message["event"]!!) + reply)
        println("[wallet page] $event -> " + (reply["error"] ?: reply["data"] ?: "ready"))
        // The callback runs at once on the calling thread with "true", not later on the UI thread
        // with the script's result as in a real WebView.
        callback?.onReceiveValue("true")
        val proxy = getJavascriptInterface("AndroidProxy") ?: return
        // The reply is posted before evaluateJavascript returns and on the caller's thread, and
        // postMessage is found by reflection whatever its annotations, whereas a real WebView
        // calls only @JavascriptInterface methods, on a background thread.
        proxy.javaClass.getMethod("postMessage", String::class.java).invoke(proxy, text.toString())
    }

    private class PageError(val type: String, override val message: String) : Exception(message)

    private fun answer(event: String, data: JsonObject?): JsonObject {
        if (event == "privy:iframe:ready") return JsonObject(emptyMap())
        val body = data ?: JsonObject(emptyMap())
        val token = body["accessToken"]?.jsonPrimitive?.content
        val userId = userFor(token) ?: throw PageError("invalid_token", "The access token is not valid.")
        val mine = wallets.filter { it.userId == userId }
        fun owned(address: String?) =
            mine.firstOrNull { it.key.address == address } ?: throw PageError("wallet_not_found", "No wallet $address for this user.")
        fun created(wallet: PageWallet): PageWallet {
            wallets += wallet
            onDevice += wallet.key.address
            record(userId, wallet)
            return wallet
        }
        return when (event) {
            "privy:wallet:create" -> {
                if (mine.any { it.chainType == "ethereum" }) throw PageError("wallet_already_exists", "The user already has an Ethereum wallet.")
                result("address", created(PageWallet(userId, "ethereum", 0, WalletKey.newEthereum())).key.address)
            }
            "privy:solana-wallet:create" -> {
                if (mine.any { it.chainType == "solana" }) throw PageError("wallet_already_exists", "The user already has a Solana wallet.")
                result("publicKey", created(PageWallet(userId, "solana", 0, WalletKey.newSolana())).key.address)
            }
            "privy:wallet:create-additional" -> {
                owned(body["primaryWalletAddress"]?.jsonPrimitive?.content)
                val index = body["hdWalletIndex"]!!.jsonPrimitive.int
                if (mine.any { it.chainType == "ethereum" && it.index == index }) throw PageError("wallet_already_exists", "HD index $index is taken.")
                result("address", created(PageWallet(userId, "ethereum", index, WalletKey.newEthereum())).key.address)
            }
            "privy:wallets:connect" -> {
                val entropyId = owned(body["entropyId"]?.jsonPrimitive?.content).key.address
                if (entropyId !in onDevice) throw PageError("wallet_not_on_device", "The wallet's key is not on this device.")
                result("entropyId", entropyId)
            }
            "privy:wallets:recover" -> {
                val entropyId = owned(body["entropyId"]?.jsonPrimitive?.content).key.address
                mine.forEach { onDevice += it.key.address }
                result("entropyId", entropyId)
            }
            "privy:wallets:rpc" -> {
                owned(body["entropyId"]?.jsonPrimitive?.content)
                val chainType = body["chainType"]!!.jsonPrimitive.content
                val index = body["hdWalletIndex"]!!.jsonPrimitive.int
                val wallet = mine.firstOrNull { it.chainType == chainType && it.index == index }
                    ?: throw PageError("wallet_not_found", "No $chainType wallet at HD index $index.")
                if (wallet.key.address !in onDevice) throw PageError("wallet_not_on_device", "The wallet's key is not on this device.")
                val request = body["request"]!!.jsonObject
                val method = request["method"]!!.jsonPrimitive.content
                // Only personal_sign and, for Solana, signMessage are signed; every other method
                // is refused as unsupported_method, although a real embedded wallet also offers
                // others, such as sending transactions.
                val answer = when (val key = wallet.key) {
                    is WalletKey.Ethereum -> {
                        if (method != "personal_sign") throw PageError("unsupported_method", "Unsupported method $method.")
                        val text = request["params"]!!.jsonArray[0].jsonPrimitive.content
                        val bytes = if (text.startsWith("0x")) text.drop(2).chunked(2).map { it.toInt(16).toByte() }.toByteArray() else text.toByteArray()
                        Json.encodeToJsonElement(String.serializer(), key.personalSign(bytes))
                    }
                    is WalletKey.Solana -> {
                        if (method != "signMessage") throw PageError("unsupported_method", "Unsupported method $method.")
                        val text = request["params"]!!.jsonObject["message"]!!.jsonPrimitive.content
                        val signature = key.sign(Base64.decode(text, Base64.NO_WRAP))
                        buildJsonObject { put("signature", Base64.encodeToString(signature, Base64.NO_WRAP)) }
                    }
                }
                buildJsonObject {
                    putJsonObject("data") {
                        put("address", wallet.key.address)
                        putJsonObject("response") { put("method", method); put("data", answer) }
                    }
                }
            }
            else -> throw PageError("unsupported_event", "Unsupported event $event.")
        }
    }

    private fun result(name: String, value: String) = buildJsonObject { putJsonObject("data") { put(name, value) } }

    /**
     * With accounts unset, every event but ready is refused as invalid_token, since no token can
     * be looked up.
     */
    private fun userFor(token: String?): String? = token?.let { accounts?.userIdForAccessToken(it) }

    /** Lists the new wallet on the user as the API answers it, so a refreshed session holds it. */
    private fun record(userId: String, wallet: PageWallet) = accounts?.addLinkedAccount(userId, buildJsonObject {
        put("type", "${wallet.chainType}_embedded_wallet")
        put("address", wallet.key.address)
        put("chainId", if (wallet.chainType == "ethereum") "eip155:1" else "solana:mainnet")
        put("recoveryMethod", "privy")
        put("walletIndex", wallet.index)
    })

    /** A wallet the page made: its owner, chain, HD index and key. */
    class PageWallet(val userId: String, val chainType: String, val index: Int, val key: WalletKey)

    companion object {
        private const val DATA = "{ data: "

        /** The REST API stand-in's store: access tokens are checked against it and new wallets recorded in it. */
        @JvmStatic
        var accounts: ApiStandIn.Store? = null

        /** Every wallet the page has made, on any device. */
        val wallets: MutableList<PageWallet> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
