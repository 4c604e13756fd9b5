package iframe.messaging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Whether the wallet page has answered the ready handshake. */
interface WebviewReadySignal {
    /** Reports whether the page is ready, without waiting. */
    suspend fun awaitReady(): Boolean

    suspend fun setReady(ready: Boolean)
}

/**
 * The page's ready flag, read and set under a lock: stepOne waits until the page is ready, stepTwo
 * reads the flag and stepThree sets it.
 */
class WalletBridge : WebviewReadySignal {
    private val lock = Mutex()
    private val ready = MutableStateFlow(false)

    suspend fun stepOne() {
        ready.first { it }
    }

    suspend fun stepTwo(): Boolean = lock.withLock { ready.value }

    suspend fun stepThree(value: Boolean) = lock.withLock { ready.value = value }

    override suspend fun awaitReady(): Boolean = stepTwo()

    override suspend fun setReady(ready: Boolean) = stepThree(ready)
}

/** Holds each request back until the ready handshake with the page is done. */
class IframeReadySignal(private val client: IframeClient) {
    suspend fun await() {
        client.channelLock()
        client.suspendUntilWebviewReady()
    }
}

/** Receives each message the page posts through AndroidProxy. */
fun interface MessageSink {
    fun send(message: String)
}
