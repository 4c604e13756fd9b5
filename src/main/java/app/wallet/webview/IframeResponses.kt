/*
 * Declares three page replies with one shape: a request id written under the key "id" and a data
 * payload. Each has its own serial name and uses "event" as its class discriminator, which
 * WebViewMessageCompanion matches against that name. The payload classes are Java, so each data
 * property names a Kotlin object that delegates to the Java serializer.
 */
package app.wallet.webview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/** The page's reply to a connect request. */
@Serializable
@SerialName("privy:wallets:connect")
@JsonClassDiscriminator("event")
data class ConnectWalletResponse(
  @SerialName("id") val requestId: String,
  @Serializable(with = ConnectWalletResponseDataKSerializer::class) val data: ConnectWalletResponseData,
) : WebViewMessage

/** The page's reply to a create-additional-wallet request. */
@Serializable
@SerialName("privy:wallet:create-additional")
@JsonClassDiscriminator("event")
data class CreateAdditionalWalletResponse(
  @SerialName("id") val requestId: String,
  @Serializable(with = CreateAdditionalWalletResponseDataKSerializer::class) val data: CreateAdditionalWalletResponseData,
) : WebViewMessage

/** The page's reply to a create-Ethereum-wallet request. */
@Serializable
@SerialName("privy:wallet:create")
@JsonClassDiscriminator("event")
data class CreateEthereumWalletResponse(
  @SerialName("id") val requestId: String,
  @Serializable(with = CreateEthereumWalletResponseDataKSerializer::class) val data: CreateEthereumWalletResponseData,
) : WebViewMessage

// The Java data classes' serializers, typed for the properties above.
@Suppress("UNCHECKED_CAST")
internal object ConnectWalletResponseDataKSerializer :
  KSerializer<ConnectWalletResponseData> by (ConnectWalletResponseDataSerializer.instance as KSerializer<ConnectWalletResponseData>)

/**
 * The unchecked cast only retypes the shared instance; a wrong pairing would show only when data
 * is encoded or decoded.
 */
@Suppress("UNCHECKED_CAST")
internal object CreateAdditionalWalletResponseDataKSerializer :
  KSerializer<CreateAdditionalWalletResponseData> by (CreateAdditionalWalletResponseDataSerializer.instance as KSerializer<CreateAdditionalWalletResponseData>)

/**
 * This one reads the INSTANCE field; delegation binds it once, when the object initializes.
 */
@Suppress("UNCHECKED_CAST")
internal object CreateEthereumWalletResponseDataKSerializer :
  KSerializer<CreateEthereumWalletResponseData> by (CreateEthereumWalletResponseDataSerializer.INSTANCE as KSerializer<CreateEthereumWalletResponseData>)
