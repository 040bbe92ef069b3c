package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di.ViewModels
import app.theme.AppColors
import app.ui.HomeContent
import app.ui.composables.Layouts
import app.ui2.UiHelpers
import app.update.UpdateInfo
import com.ralneza.muvix.data.remote.dto.BannerItem
import com.ralneza.muvix.data.remote.dto.SubjectItem

/**
 * Route "home": the home state crossfades between loading, error (with retry) and the page of
 * sections and banners (HomeContent); a tapped subject or banner opens its detail route. While
 * the network is lost a line at the top says so, and a newer release found by the update check
 * opens the update dialog.
 */
fun HomeScreen(onNavigate: (String) -> Unit, back: () -> Unit, viewModel: HomeViewModel?, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(1046402405)
    val model = viewModel ?: ViewModels.get(HomeViewModel::class.java, c)
    val state = Layouts.collectAsState(model.homeState, c)
    val favorites = Layouts.collectAsState(model.favoritesState, c)
    val history = Layouts.collectAsState(model.historyState, c)
    val connected = Layouts.collectAsState(model.connectivityObserver.observeConnectivity(), true, c)
    val update = Layouts.collectAsState(model.updateState, c).value as UpdateInfo
    c.startReplaceGroup(1046402406)
    val navChanged = c.changedInstance(onNavigate)
    var onItemClick = c.rememberedValue()
    if (navChanged || onItemClick === S.l_2.a) {
        onItemClick = OpenHomeItem(onNavigate)
        c.updateRememberedValue(onItemClick)
    }
    c.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    val content = HomeContent(model, onItemClick as (Any?) -> Any?, favorites, history)
    Layouts.scaffold(1046402407, { padding: Any?, inner: S.p_2, _: Int ->
        Layouts.column(Modifier.fillMaxSize().padding(padding as androidx.compose.foundation.layout.PaddingValues), androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, 1046402408, { _: Any?, column: S.p_2, _: Int ->
            if (connected.value == false) {
                P.X3.b("You are offline", Modifier.padding(androidx.compose.ui.unit.Dp(16f)), AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, column, 0, 0, 131064)
            }
            o4.d_2.a(state.value, null, s.d_2.r(300, 0, null, 6), "homeState", a0.f_2.b(1046402409, content, column), column, 0)
        }, inner)
    }, c)
    c.startReplaceGroup(1046402410)
    if (update.available) {
        UiHelpers.UpdateDialog(update, DismissUpdate(model), null, S.p_2.wrap(c)!!, 0)
    }
    c.endReplaceGroup()
    c.endRestartGroup()?.updateScope { next, _ -> HomeScreen(onNavigate, back, viewModel, next, changed or 1) }
}

/** Closes the update dialog that the home page's check opened. */
class DismissUpdate(val model: HomeViewModel) : W4.a_2 {
    override fun invoke(): Any? {
        model._updateState.value = UpdateInfo()
        return Unit
    }
}

/** Opens the detail route of a tapped subject, banner or subject id: the route callback takes the id. */
class OpenHomeItem(val onNavigate: (String) -> Unit) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val subjectId = when (item) {
            is SubjectItem -> item.subjectId
            is BannerItem -> item.subjectId ?: item.subject?.subjectId
            else -> item?.toString()
        }
        if (!subjectId.isNullOrEmpty()) onNavigate(subjectId)
        return Unit
    }
}
