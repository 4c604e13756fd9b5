package authstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Holds the one preferences store of the auth session.
 */
class AuthSessionDataStoreHolder(val dataStore: DataStore<Preferences>)
