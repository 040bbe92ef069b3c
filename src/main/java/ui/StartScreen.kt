@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui

import androidx.compose.runtime.Composer
import app.detail.ActionButtonContent
import app.theme.Dimens
import material.Buttons
import material.StyledText
import material.Theme.LocalTypography
import bridge.AdaptedComposableLambda
import bridge.ComposableLambdas
import androidx.compose.ui.Modifier
import layout.Sizes
import layout.Paddings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope

/** The disclaimer's paragraphs, in order. */
private val PARAGRAPHS = listOf(
    "Muvix is a player for films and series that other services publish. It hosts no content of its own.",
    "What you can watch, and in which country, depends on those services and on your local laws. Watching is at your own responsibility.",
    "Muvix records anonymous usage and crash reports to improve the app. Nothing you watch is shared with anyone.",
)

/**
 * The disclaimer screen: the disclaimer and a button that calls onAccept. While it waits for its
 * acceptance ([pending], the screen's state that ReadyFlagReader sets from the ready flag), the
 * button accepts it; once it has been accepted, the button's other form leaves it.
 */
fun StartScreen(changed: Int, composer: Composer, onAccept: () -> Unit, pending: Boolean) {
    composer.startReplaceGroup(-1582925077)
    val inputsChanged = composer.changedInstance(onAccept) or composer.changed(pending)
    var content = composer.rememberedValue()
    if (inputsChanged || content === Composer.Empty) {
        content = DisclaimerList(onAccept, pending)
        composer.updateRememberedValue(content)
    }
    composer.endReplaceGroup()
    LazyList.column(
        Sizes.fillMaxSize,
        null,
        Paddings.paddingValues(Dimens.spacingLarge, 2),
        Arrangement.spacedBy(Dimens.spacingMedium.dp),
        null,
        null,
        false,
        content as (Any?) -> Any?,
        composer,
        0,
        234,
    )
}

/** The disclaimer as a list: its title, its paragraphs and the button. */
private class DisclaimerList(val onAccept: () -> Unit, val pending: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        LazyList.item(list, AdaptedComposableLambda(-1582899120, DisclaimerItem(0, null, onAccept, pending), true))
        for (paragraph in PARAGRAPHS) {
            LazyList.item(list, AdaptedComposableLambda(-1582896432, DisclaimerItem(1, paragraph, onAccept, pending), true))
        }
        LazyList.item(list, AdaptedComposableLambda(-1582893744, DisclaimerItem(2, null, onAccept, pending), true))
        return Unit
    }
}

/**
 * One item of the disclaimer, picked by kind: 0 the title, 1 a paragraph, 2 the button (its accept
 * form while [pending], else its other form).
 */
private class DisclaimerItem(val kind: Int, val text: String?, val onAccept: () -> Unit, val pending: Boolean) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val typography = composer.consume(LocalTypography)
        when (kind) {
            0 -> StyledText.text("Before you start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.titleLarge, composer, 6, 0, 0xFFFE)
            1 -> StyledText.text(text!!, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer, 0, 0, 0xFFFE)
            else -> Buttons.button(
                onAccept, Sizes.fillMaxWidth(Modifier, 1f), false, null, null, null, null, null,
                ComposableLambdas.remember(-1582860004, ActionButtonContent(pending, 0), composer), composer, 805306368, 508,
            )
        }
    }
}
