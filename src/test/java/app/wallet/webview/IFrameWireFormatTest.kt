/*
 * Pins the JSON exchanged with the wallet web page. Requests are encoded as an envelope of id,
 * event and data. Replies are decoded either into their concrete response classes or, through
 * WebViewMessage, into a class chosen by their event string. envelope writes the expected text by
 * hand in the key order the encoder uses, so each comparison checks both the field names and their
 * order.
 */
package app.wallet.webview

import app.wallet.EmbeddedWalletDetails
import app.wallet.WalletEntropyDetails
import iframe.messaging.ConnectWalletRequestData
import iframe.messaging.CreateAdditionalWalletRequestData
import iframe.messaging.CreateEthereumWalletRequestData
import iframe.messaging.CreateSolanaWalletRequestData
import iframe.messaging.EthereumRpcRequestBody
import iframe.messaging.RecoverWalletRequestData
import iframe.messaging.RpcRequestData
import iframe.messaging.SignMessageRequest
import iframe.messaging.SolanaSignMessageParams
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The iframe messages through the project's serializers and the real Json, as IframeClient sets it. */
class IFrameWireFormatTest {
  /**
   * ignoreUnknownKeys affects only decoding; encoding still writes every declared field, nulls
   * included, as the solanaAddress case shows.
   */
  private val json = Json { ignoreUnknownKeys = true }
  /**
   * Connect and rpc requests flatten this wallet into top-level chainType, entropyId,
   * entropyIdVerifier and, for rpc, hdWalletIndex fields.
   */
  private val wallet = EmbeddedWalletDetails("0xAbC", null, null, 0, "ethereum",
    WalletEntropyDetails("0xAbC", "0xAbC", "ethereum-address-verifier"))

  /**
   * reified T lets encodeToString find the envelope's serializer for the data type at the call
   * site; with null data the data key is still written, as null.
   */
  private inline fun <reified T> request(event: PrivyIFrameEvent, data: T?): String =
    json.encodeToString(PrivyIFrameRequest<T>("r1", event, data))

  /**
   * data is spliced in raw, so callers pass JSON text, including a bare null.
   */
  private fun envelope(event: String, data: String) = """{"id":"r1","event":"$event","data":$data}"""

  @Test
  fun everyRequestEncodesInThePageShape() {
    // An event encodes as its serial name, a plain JSON string, not as the Kotlin constant name.
    assertEquals("\"privy:wallets:connect\"", json.encodeToString(PrivyIFrameEvent.Connect))
    assertEquals(envelope("privy:iframe:ready", "null"), request<String>(PrivyIFrameEvent.Ready, null))
    assertEquals(envelope("privy:wallets:connect", """{"accessToken":"t","chainType":"ethereum","entropyId":"0xAbC","entropyIdVerifier":"ethereum-address-verifier"}"""),
      request(PrivyIFrameEvent.Connect, ConnectWalletRequestData("t", wallet)))
    assertEquals(envelope("privy:wallet:create", """{"accessToken":"t","solanaAddress":null}"""),
      request(PrivyIFrameEvent.CreateEthereumWallet, CreateEthereumWalletRequestData("t", null)))
    assertEquals(envelope("privy:solana-wallet:create", """{"accessToken":"t","ethereumAddress":"0xAbC"}"""),
      request(PrivyIFrameEvent.CreateSolanaWallet, CreateSolanaWalletRequestData("t", "0xAbC")))
    assertEquals(envelope("privy:wallet:create-additional", """{"accessToken":"t","primaryWalletAddress":"0xAbC","hdWalletIndex":1}"""),
      request(PrivyIFrameEvent.CreateAdditional, CreateAdditionalWalletRequestData(1, "t", "0xAbC")))
    assertEquals(envelope("privy:wallets:recover", """{"accessToken":"t","entropyId":"0xAbC","entropyIdVerifier":"ethereum-address-verifier"}"""),
      request(PrivyIFrameEvent.Recover, RecoverWalletRequestData("t", "0xAbC", "ethereum-address-verifier")))
    // Both chains share this rpc prefix; only the nested request differs.
    val rpc = """{"accessToken":"t","entropyId":"0xAbC","entropyIdVerifier":"ethereum-address-verifier","chainType":"ethereum","hdWalletIndex":0,"request":"""
    // The request body is polymorphic: a type discriminator holding the class's serial name comes
    // first, then method, then params, which is a list for Ethereum.
    assertEquals(envelope("privy:wallets:rpc", rpc + """{"type":"io.privy.sdk.webview.EthereumRpcRequestBody","method":"personal_sign","params":["0x48","0xAbC"]}}"""),
      request(PrivyIFrameEvent.Rpc, RpcRequestData("t", wallet, EthereumRpcRequestBody("personal_sign", listOf("0x48", "0xAbC")))))
    // A Solana signMessage carries params as an object rather than a list, under its own serial
    // name.
    assertEquals(envelope("privy:wallets:rpc", rpc + """{"type":"io.privy.sdk.webview.SolanaRpcRequestBody.SignMessageRequest","method":"signMessage","params":{"message":"SGVsbG8="}}}"""),
      request(PrivyIFrameEvent.Rpc, RpcRequestData("t", wallet, SignMessageRequest(SolanaSignMessageParams("SGVsbG8=")))))
  }

  @Test
  fun everyReplyDecodesByItsClass() {
    // The ready reply has no data key, and its id is read into requestId.
    assertEquals("r1", json.decodeFromString<IFrameReadyResponse>("""{"id":"r1","event":"privy:iframe:ready"}""").requestId)
    assertEquals("0xAbC", json.decodeFromString<ConnectWalletResponse>(envelope("privy:wallets:connect", """{"entropyId":"0xAbC"}""")).data.entropyId)
    assertEquals("0xDeF", json.decodeFromString<CreateEthereumWalletResponse>(envelope("privy:wallet:create", """{"address":"0xDeF"}""")).data.address)
    assertEquals("0x123", json.decodeFromString<CreateAdditionalWalletResponse>(envelope("privy:wallet:create-additional", """{"address":"0x123"}""")).data.address)
    assertEquals("7xKX", json.decodeFromString<CreateSolanaWalletResponse>(envelope("privy:solana-wallet:create", """{"publicKey":"7xKX"}""")).data.publicKey)
    assertEquals("0xAbC", json.decodeFromString<RecoverWalletResponse>(envelope("privy:wallets:recover", """{"entropyId":"0xAbC"}""")).data.entropyId)
    // The type argument decides how response.data is read: as a plain string here, as an object
    // for the Solana reply below.
    val ethereum = json.decodeFromString<WalletRpcResponse<String>>(
      envelope("privy:wallets:rpc", """{"address":"0xAbC","response":{"method":"personal_sign","data":"0x5c1b"}}"""))
    assertEquals("0x5c1b", ethereum.data.response.data)
    val solana = json.decodeFromString<WalletRpcResponse<SolanaSignMessageResponseData>>(
      envelope("privy:wallets:rpc", """{"address":"7xKX","response":{"method":"signMessage","data":{"signature":"3yZe"}}}"""))
    assertEquals("3yZe", (solana.data.response.data as SolanaSignMessageResponseData).signature)
    // An error reply has an error object with type and message in place of data, and its event
    // string still maps back to the enum constant.
    val error = json.decodeFromString<PrivyIFrameErrorResponse>(
      """{"id":"r1","event":"privy:wallets:connect","error":{"type":"wallet_not_on_device","message":"m"}}""")
    assertEquals(listOf(PrivyIFrameEvent.Connect, "wallet_not_on_device", "m"), listOf(error.event, error.error.type, error.error.message))
  }

  @Test
  fun aReplyAsWebViewMessageIsChosenByItsEvent() {
    // Decoding as WebViewMessage picks the concrete class from the event value, so a reply can be
    // read before its kind is known.
    assertTrue(json.decodeFromString<WebViewMessage>(envelope("privy:wallets:connect", """{"entropyId":"0xAbC"}""")) is ConnectWalletResponse)
    val rpc = json.decodeFromString<WebViewMessage>(envelope("privy:wallets:rpc", """{"address":"0xAbC","response":{"method":"eth_chainId","data":"0x1"}}"""))
    // The rpc event selects WalletRpcResponse even though no type argument is given.
    assertEquals("0xAbC", (rpc as WalletRpcResponse<*>).data.address)
  }

  @Test
  fun aReplyMissingARequiredFieldFails() {
    // Missing data still fails with ignoreUnknownKeys on: that setting tolerates extra keys, not
    // absent required ones.
    assertThrows(MissingFieldException::class.java) { json.decodeFromString<RecoverWalletResponse>("""{"id":"r1","event":"privy:wallets:recover"}""") }
    // id is required too.
    assertThrows(MissingFieldException::class.java) { json.decodeFromString<ConnectWalletResponse>("""{"event":"privy:wallets:connect","data":{"entropyId":"0xAbC"}}""") }
    assertThrows(MissingFieldException::class.java) {
      // An error needs both its type and its message.
      json.decodeFromString<PrivyIFrameErrorResponse>("""{"id":"r1","event":"privy:wallets:connect","error":{"type":"t"}}""")
    }
  }
}
