package iframe.messaging

internal suspend fun IframeClient.suspendUntilWebviewReady() {
    // binding must implement WebviewReadySignal, or this cast throws.
    val readySignal = binding as WebviewReadySignal
    readySignal.isReady()
    logInfo("Webview is ready!")
}
