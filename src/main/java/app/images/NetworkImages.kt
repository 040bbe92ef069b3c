package app.images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import app.theme.AppColors
import bridge.ComposeBridge
import coil3.compose.AsyncImage

/**
 * Images loaded from the network by Coil (its singleton image loader, fetching through its OkHttp
 * network fetcher); until one arrives, or when it can't be had, a plain box shows.
 */
object NetworkImages {
    /**
     * The image at [url] filling [modifier], scaled by [contentScale] (Crop when [default] has bit
     * 0x8 set or it is null).
     */
    @JvmStatic
    fun networkImage(url: String?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) {
        val scale = if (default and 8 != 0 || contentScale == null) ContentScale.Crop else contentScale
        val target = modifier ?: Modifier
        val placeholder = ColorPainter(Color(AppColors.surface.toULong()))
        ComposeBridge.run(composer) {
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = target,
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
                contentScale = scale,
            )
        }
    }
}
