package network.client

/** A wallet request the SDK refused or that failed in the wallet page. */
class ClientError(message: String) : Exception(message)

/** A request the SDK client refused, e.g. a wallet that may not be created. */
class ClientException(message: String) : Exception(message)

/** A page error answering a Solana request. */
class IframeRequestException(message: String) : Exception(message)
