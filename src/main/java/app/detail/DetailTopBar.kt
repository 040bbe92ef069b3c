/*
 * Draws the detail page's TopAppBar with an explicit composer. The skip check runs first, then
 * favoriteState is read once, and that single value picks the favourite icon, its description and
 * its tint together. The share button builds a ShareAndRecommendAction from the context read
 * during composition, and the favourite button runs ViewModelAction with kind 2 on the view model.
 */
package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import app.player.ShareAndRecommendAction
import app.theme.AppColors
import bridge.ComposeBridge
import com.ralneza.muvix.data.remote.dto.SubjectItem

/**
 * The detail page's top bar: back ([onBack]), the title, share (to the system's share chooser)
 * and the favourite toggle, filled while [favoriteState] holds true.
 */
class DetailTopBar(
    private val subject: SubjectItem,
    private val onBack: () -> Unit,
    private val viewModel: SubjectViewModel,
    private val favoriteState: State<Any?>,
) : Function2<Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // Returns without drawing when the low two bits of the flags are 2 and the composer can
        // skip.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Read before the bar is built so the icon, description and tint all agree; a state
        // holding anything but a Boolean fails this cast.
        val favorite = favoriteState.value as Boolean
        ComposeBridge.run(composer) {
            // The context is read here, during composition, because the share button's click
            // handler runs outside composition and cannot read composition locals.
            val context = LocalContext.current
            TopAppBar(
                title = { Text(subject.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, "Back") } },
                actions = {
                    IconButton(onClick = { ShareAndRecommendAction(viewModel, context, subject, 2).invoke() }) {
                        Icon(Icons.Filled.Share, "Share")
                    }
                    IconButton(onClick = ViewModelAction(viewModel, 2)) {
                        Icon(
                            if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                            if (favorite) "Remove from favourites" else "Add to favourites",
                            tint = if (favorite) AppColors.accentColor else Color.Unspecified,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(AppColors.background.toULong())),
            )
        }
        return Unit
    }
}
