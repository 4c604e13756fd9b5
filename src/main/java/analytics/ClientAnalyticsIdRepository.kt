/*
 * Returns one random UUID per installation, stored on the first call.
 */
package analytics

import analyticsstore.ClientAnalyticsIdDataStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * The id that tells this installation apart in the API's analytics: made once, stored, and read
 * back for every request.
 */
class ClientAnalyticsIdRepository(private val store: ClientAnalyticsIdDataStore) {
    private val mutex = Mutex()

    /**
     * Holding the mutex across the read and the write stops two first callers from each storing a
     * different id.
     */
    suspend fun getId(): String = mutex.withLock {
        store.get() ?: UUID.randomUUID().toString().also { store.set(it) }
    }
}
