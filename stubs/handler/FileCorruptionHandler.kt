package handler

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import storeimpl.CorruptionHandler

/** DataStore's ReplaceFileCorruptionHandler for preferences. */
class FileCorruptionHandler(override val replaceFileHandler: ReplaceFileCorruptionHandler<Preferences>) : CorruptionHandler
