@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import coil3.memory.RealStrongMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/**
 * Three library classes the app's code names by this one shortened name: Coil's RealStrongMemoryCache
 * (made from a size in bytes and the weak cache), androidx.sqlite's SQLiteDriver (wrapped; [k]
 * opens a connection) and Compose foundation's input-method manager for a view ([m] the view, [y]
 * the platform InputMethodManager of its context).
 */
class v_2 private constructor(private val strong: Any?, val driver: SQLiteDriver?, @JvmField val m: Any?) : Q2.f_2 {
    constructor(maxSize: Long, weak: A.H_2) : this(RealStrongMemoryCache(maxSize, weak.real as WeakMemoryCache), null, null)

    constructor(driver: SQLiteDriver) : this(null, driver, null)

    constructor(view: View) : this(null, null, view)

    override val cache: Any
        get() = strong!!

    /** open(fileName) */
    fun k(fileName: String): SQLiteConnection = driver!!.open(fileName)

    fun y(): InputMethodManager = (m as View).context.getSystemService(InputMethodManager::class.java)!!
}
