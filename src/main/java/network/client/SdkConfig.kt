package network.client

/**
 * The wrapping SDK's platform and version, sent in the privy-client header.
 */
class SdkConfig(val reactNativePlatform: String, val reactPackageVersion: String)
