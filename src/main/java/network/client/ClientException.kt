package network.client

/**
 * A failed SDK call, carried in a failed Result.
 */
class ClientException(message: String) : Exception(message)

/**
 * A failed wallet call, carried in a failed Result.
 */
class ClientError(message: String) : Exception(message)

/**
 * A request the wallet page answered with an error.
 */
class IframeRequestException(message: String) : Exception(message)
