package v0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import android.os.Bundle

/** Library helpers under their shortened name. */
object c_2 {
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
