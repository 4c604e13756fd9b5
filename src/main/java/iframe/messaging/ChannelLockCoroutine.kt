package iframe.messaging

import app.wallet.webview.IFrameReadyResponse
import app.wallet.webview.SuccessResult
import kotlinx.coroutines.sync.withLock

internal suspend fun IframeClient.channelLock() {
    // Only one caller runs the handshake; later callers find it ready and return.
    activityAware.withLock {
        if (binding.isReady()) return@withLock
        // Keep sending the ready request until the binding reports ready.
        while (binding.isReady().not()) {
            val result = sendReady()
            // Error and timeout results simply trigger another attempt.
            if (result is SuccessResult) {
                binding.setReady(true)
            }
        }
    }
}
