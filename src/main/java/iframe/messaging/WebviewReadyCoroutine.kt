/*
 * Calls walletBridge.isReady(), ignores its result, and logs once that call returns.
 */
package iframe.messaging

internal suspend fun IframeClient.suspendUntilWebviewReady() {
    walletBridge.isReady()
    logInfo("Webview is ready!")
}
