package app.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import app.home.HomeHeaderItems
import bridge.ComposeBridge
import bridge.AdaptedComposableLambda

/** The grey shapes a list shows while its content loads: a header block, then placeholder sections. */
object PlaceholderContent {
    private val shape = RoundedCornerShape(Dimens.cornerRadius.dp)

    /** The header block (item content: scope, composer, changed). */
    @JvmField
    val header = AdaptedComposableLambda(1920430981, { _: Any?, composer: Composer, _: Int ->
        ComposeBridge.run(composer) {
            Spacer(
                Modifier.fillMaxWidth().height(220.dp).padding(Dimens.contentPadding.dp)
                    .background(Color(AppColors.surface.toULong()), shape),
            )
        }
    }, true)

    /** A placeholder section: an empty title over a row of card-sized blocks (HomeHeaderItems). */
    @JvmField
    val rows = AdaptedComposableLambda(-1032614330, HomeHeaderItems, true)
}
