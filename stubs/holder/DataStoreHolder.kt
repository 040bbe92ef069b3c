package holder

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** DataStore's preferences store wrapper, handing every call to the store it holds. */
class DataStoreHolder(private val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate
