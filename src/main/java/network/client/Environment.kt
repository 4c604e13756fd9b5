package network.client

/** The service environment the wallet page is loaded from. */
enum class Environment {
  Production,
  Staging,
}
