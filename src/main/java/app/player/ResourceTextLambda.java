/*
 * Draws one title line from a string resource, styled as the theme's titleLarge with bold weight.
 * It is shared as a singleton, which ComposableButtonHolder wraps.
 */
package app.player;

import androidx.compose.ui.text.font.FontWeight;
import text.TextHelpers;

import material.StyledText;
import material.Theme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.StringResources;

public final class ResourceTextLambda implements Function2<Object, Object, Object> {
    public static final ResourceTextLambda INSTANCE = new ResourceTextLambda();

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The text is drawn unless the low two bits equal 2 and composer.getSkipping() is true.
        if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The text is looked up through stringResource with the current composer on every pass
            // that is not skipped.
            String text = StringResources.stringResource(2131820948, composer);
            // The typography is read from Theme.LocalTypography during composition, so a theme
            // change restyles the text.
            StyledText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextHelpers.copy(composer.consume(Theme.LocalTypography).getTitleLarge(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
