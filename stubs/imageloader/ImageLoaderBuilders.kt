package imageloader

import android.content.Context
import coil3.ImageLoader

/** Coil's ImageLoader.Builder's application context (a private field). */
val ImageLoader.Builder.application: Context
    get() = bridge.Internals.field(this, "application") as Context
