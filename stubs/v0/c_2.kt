package v0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection

/** Library helpers under their shortened name. */
object c_2 {
    /** Room's createFlow: block runs again each time one of tableNames changes. */
    @JvmStatic
    fun <R> o(db: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): b2.k_2<R> =
        b2.k_2(createFlow(db, false, tableNames, block))

    /** the material Close icon */
    @JvmStatic
    fun u(): r0.e_2 = r0.e_2(Icons.Filled.Close)
}
