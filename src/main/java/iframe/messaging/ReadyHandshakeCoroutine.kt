/*
 * Marks the wallet bridge ready by repeating sendReady under handshakeLock until an attempt yields
 * a SuccessResult. Attempts follow each other with no delay and no limit.
 */
package iframe.messaging

import app.wallet.webview.SuccessResult
import kotlinx.coroutines.sync.withLock

internal suspend fun IframeClient.runReadyHandshake() {
    // Only one caller runs the handshake; later callers find it ready and return.
    handshakeLock.withLock {
        if (walletBridge.isReady()) return@withLock
        // Keep sending the ready request until the wallet bridge reports ready.
        while (walletBridge.isReady().not()) {
            val result = sendReady()
            // Error and timeout results simply trigger another attempt.
            if (result is SuccessResult) {
                walletBridge.setReady(true)
            }
        }
    }
}
