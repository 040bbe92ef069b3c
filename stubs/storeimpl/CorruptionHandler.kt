package storeimpl

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/** DataStore's corruption handler for preferences: the file handler to use, or null to rethrow. */
interface CorruptionHandler {
    val replaceFileHandler: ReplaceFileCorruptionHandler<Preferences>?
}
