/*
 * Tracks whether the wallet page has finished the ready handshake. WalletBridge keeps the flag in
 * a MutableStateFlow and reads or writes it under a Mutex, while waitUntilReady watches the flow
 * until it holds true. IframeReadySignal runs the handshake first and then waits.
 */
package iframe.messaging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Whether the wallet page has answered the ready handshake. */
interface WebviewReadySignal {
    /** Reports whether the page is ready, without waiting. */
    suspend fun isReady(): Boolean

    suspend fun setReady(ready: Boolean)
}

/**
 * The page's ready flag, read and set under a lock: waitUntilReady waits until the page is ready,
 * readReady reads the flag and writeReady sets it.
 */
class WalletBridge : WebviewReadySignal {
    private val lock = Mutex()
    private val ready = MutableStateFlow(false)

    suspend fun waitUntilReady() {
        // Returns at once if the flag is already true, and it never takes the lock.
        ready.first { it }
    }

    suspend fun readReady(): Boolean = lock.withLock { ready.value }

    suspend fun writeReady(value: Boolean) = lock.withLock { ready.value = value }

    override suspend fun isReady(): Boolean = readReady()

    override suspend fun setReady(ready: Boolean) = writeReady(ready)
}

/** Holds each request back until the ready handshake with the page is done. */
class IframeReadySignal(private val client: IframeClient) {
    suspend fun await() {
        client.runReadyHandshake()
        // runReadyHandshake returns only after walletBridge reports ready, so this call always
        // comes after the flag is set.
        client.suspendUntilWebviewReady()
    }
}

/** Receives each message the page posts through AndroidProxy. */
fun interface MessageSink {
    fun send(message: String)
}
