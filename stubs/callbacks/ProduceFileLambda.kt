package callbacks

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import datastore.DataStoreDelegate
import java.io.File

/** DataStore's produce-file lambda: the preferences file named after the delegate. */
internal class ProduceFileLambda(
    private val context: Context,
    private val delegate: DataStoreDelegate,
    private val kind: Int,
) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile(delegate.name)
}
