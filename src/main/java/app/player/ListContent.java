/*
 * Replays one of two composables depending on mode: mode 0 calls UiHelpers.UpdateDialog, and any
 * other mode calls ScreenComposables.sectionRow. The three Object fields are untyped slots that
 * invoke casts per mode. For mode 0 the caller must pass an UpdateInfo, a callback and an
 * UpdateViewModel; for other modes it must pass a label, a list and an item callback. A wrong type
 * only shows up when invoke runs, as ClassCastException.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.UpdateInfo;
import app.ui.composables.ScreenComposables;
import app.ui2.UiHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public ListContent(int flags, int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();

        switch (mode) {
            case 0:
                // Both branches force bit 0 of the stored flags; for example, flags 2 become 3.
                int mask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UpdateInfo info = (UpdateInfo) this.first;
                Function0<Object> onUpdate = (Function0<Object>) this.second;
                UpdateViewModel viewModel = (UpdateViewModel) this.third;
                UiHelpers.UpdateDialog(info, onUpdate, viewModel, composer, mask);
                break;
            default:
                int rowMask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String categoryLabel = (String) this.first;
                // The raw List is passed as is; its element type is not checked here.
                List items = (List) this.second;
                Function1<Object, Object> onItemClick = (Function1<Object, Object>) this.third;
                ScreenComposables.sectionRow(categoryLabel, items, onItemClick, composer, rowMask);
                break;
        }

        return Unit.INSTANCE;
    }
}
