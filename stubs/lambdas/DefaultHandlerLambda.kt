package lambdas

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import storeimpl.CorruptionHandler

/** DataStore's default corruption handler: none, so a corrupt file fails the read. */
class DefaultHandlerLambda(private val kind: Int) : CorruptionHandler {
    override val replaceFileHandler: ReplaceFileCorruptionHandler<Preferences>? = null
}
