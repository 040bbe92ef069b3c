package app.images

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.theme.AppColors
import app.ui.composables.Layouts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Images loaded from the network; until one arrives, or when it can't be had, a plain box shows. */
object NetworkImages {
    private val client by lazy { OkHttpClient() }

    /** Downloads and decodes the image at [url]; null when it can't be had. */
    suspend fun load(url: String): ImageBitmap? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val bytes = response.body?.bytes() ?: return@use null
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The image at [url] filling [modifier], scaled by [contentScale] (Crop when bit 4 of [default]
     * is set or it is null).
     */
    @JvmStatic
    fun networkImage(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) {
        val c = composer.startRestartGroup(1450961537)
        val scale = if (default and 8 != 0 || contentScale == null) ContentScale.Crop else contentScale
        val target = modifier ?: Modifier
        c.startReplaceGroup(1450961538)
        val keyChanged = c.changed(url)
        var state = c.rememberedValue()
        if (keyChanged || state === Composer.Empty) {
            state = mutableStateOf<ImageBitmap?>(null)
            c.updateRememberedValue(state)
        }
        c.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        val bitmap = state as MutableState<ImageBitmap?>
        if (url != null) {
            Layouts.launchedEffect(url, LoadImage(url, bitmap), c)
        }
        val loaded = bitmap.value
        if (loaded != null) {
            Layouts.image(loaded, contentDescription, target, scale, c)
        } else {
            Layouts.spacer(target.background(Color(AppColors.surface.toULong())), c)
        }
        c.endRestartGroup()?.updateScope { next, _ -> networkImage(url, contentDescription, modifier, contentScale, next, changed or 1, default) }
    }

    private class LoadImage(val url: String, val target: MutableState<ImageBitmap?>) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            target.value = load(url)
        }
    }
}
