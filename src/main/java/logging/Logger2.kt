package logging

/** The SDK logger under the name the wallet layer uses. */
typealias Logger2 = SdkLogger
