/*
 * Keeps one string under a fixed preferences key: get reads it and set overwrites it.
 */
package analyticsstore

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Reads and writes the client analytics id in its preferences store.
 */
class ClientAnalyticsIdDataStore(private val holder: AnalyticsIdDataStoreHolder) {
    private val key = stringPreferencesKey("client_analytics_id")

    /**
     * first() takes one snapshot of the preferences; a key that was never set gives null.
     */
    suspend fun get(): String? = holder.dataStore.data.first()[key]

    suspend fun set(id: String) {
        holder.dataStore.edit { it[key] = id }
    }
}
