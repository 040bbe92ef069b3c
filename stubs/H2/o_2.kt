package H2

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra

/** Coil's top-level helpers under their shortened name. */
object o_2 {
    /** getExtra(options, key) */
    @JvmStatic
    fun e(options: K2.e_2.RequestOptions, key: Extras.Key<*>): Any? = options.real.getExtra(key)

    /** Drawable.asImage() */
    @JvmStatic
    fun c(drawable: Drawable): Image = drawable.asImage()
}
