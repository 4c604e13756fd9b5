package analyticsstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Holds the one preferences store of the client analytics id.
 */
class AnalyticsIdDataStoreHolder(val dataStore: DataStore<Preferences>)
