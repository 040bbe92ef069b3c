package v0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import android.os.Bundle
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection

/** Library helpers under their shortened name. */
object c_2 {
    /** Room's createFlow: block runs again each time one of tableNames changes. */
    @JvmStatic
    fun <R> o(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): b2.k_2<R> =
        b2.k_2(createFlow(db, false, tableNames, block))

    /** SavedState's putSavedState: value under key in bundle. */
    @JvmStatic
    fun G(bundle: Bundle, key: String, value: Bundle?) = bundle.putBundle(key, value)

    /** SavedState's putString: value under key in bundle. */
    @JvmStatic
    fun H(key: String, value: String?, bundle: Bundle) = bundle.putString(key, value)

    /** SavedState's putStringList: value under key in bundle. */
    @JvmStatic
    fun I(key: String, bundle: Bundle, value: List<String>) = bundle.putStringArrayList(key, ArrayList(value))

    /** the material Close icon */
    @JvmStatic
    fun u(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Close
}
