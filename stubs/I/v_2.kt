@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import coil3.memory.RealStrongMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/**
 * Two library classes the app's code names by this one shortened name: Coil's RealStrongMemoryCache
 * (made from a size in bytes and the weak cache) and androidx.sqlite's SQLiteDriver (wrapped; [k]
 * opens a connection).
 */
class v_2 private constructor(private val strong: Any?, val driver: SQLiteDriver?) : Q2.f_2 {
    constructor(maxSize: Long, weak: A.H_2) : this(RealStrongMemoryCache(maxSize, weak.real as WeakMemoryCache), null)

    constructor(driver: SQLiteDriver) : this(null, driver)

    override val cache: Any
        get() = strong!!

    /** open(fileName) */
    fun k(fileName: String): SQLiteConnection = driver!!.open(fileName)
}
