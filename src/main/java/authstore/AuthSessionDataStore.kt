/*
 * A save writes one JSON string, the session's response form plus the login method's name, under a
 * single key; a read decodes it back, and a clear removes the key.
 */
package authstore

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import api.StoredSession
import api.toAuthSession
import api.toResponse
import auth.session.AuthSession
import auth.session.LoginMethod
import holders.LazyHolder
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * Keeps the signed-in session as JSON in its preferences store, so that it outlives the process.
 */
class AuthSessionDataStore(private val holder: AuthSessionDataStoreHolder, private val jsonHolder: LazyHolder) {
    private val key = stringPreferencesKey("auth_session")

    /**
     * Read through the holder on every use, so its delegate must be set before any save or read.
     */
    private val json: Json get() = jsonHolder.delegate.value as Json

    suspend fun saveSession(session: AuthSession) {
        val stored = json.encodeToString(StoredSession.serializer(), StoredSession(session.toResponse(), session.loginMethod.name))
        holder.dataStore.edit { it[key] = stored }
    }

    suspend fun clearSession() {
        holder.dataStore.edit { it.remove(key) }
    }

    /**
     * The stored session, or null when there is none or it cannot be read.
     */
    suspend fun readSession(): AuthSession? {
        val stored = holder.dataStore.data.first()[key] ?: return null
        // Bad JSON or an unknown method name gives null instead of a throw, and the entry stays
        // stored; a stored method of "Passkey", for example, fails valueOf.
        return runCatching {
            val value = json.decodeFromString(StoredSession.serializer(), stored)
            value.session.toAuthSession(LoginMethod.valueOf(value.loginMethod))
        }.getOrNull()
    }
}
