package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import app.detail.ListItemContent
import app.home.BannerAutoScroll
import app.home.OpenHomeItem
import app.ui2.UiHelpers
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.ralneza.muvix.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.home.HomeViewModel
import app.detail.ComposeSlotLambda
import app.detail.DetailStateContent
import app.detail.GraphicsLayerLambda
import app.detail.LazyRowContent
import app.detail.SnackbarMessageEffect
import app.detail.SubjectViewModel
import app.di.ViewModels
import app.home.HomeComposables
import app.player.AdsViewModel
import app.images.NetworkImages
import app.theme.AppColors
import app.theme.Dimens
import bridge.ComposeBridge
import com.ralneza.muvix.data.remote.dto.SubjectItem
import ui.GraphicsLayers

/**
 * The app's screens and their larger pieces, called with an explicit composer and changed flags
 * (the form the navigation graph and the content lambdas call them in).
 */
object ScreenComposables {
    /**
     * Route "home" (NavRouteContent index 2): UiHelpers.HomeScreen with the route entry's
     * HomeViewModel (when [viewModel] is null); a tapped subject or banner opens its detail route.
     */
    @JvmStatic
    fun HomeScreen(onNavigate: (String) -> Unit, back: () -> Unit, viewModel: HomeViewModel?, composer: Composer, changed: Int) {
        val model = viewModel ?: ViewModels.get(HomeViewModel::class.java, composer)
        ComposeBridge.run(composer) {
            UiHelpers.HomeScreen(remember(onNavigate) { OpenHomeItem(onNavigate) }, model)
        }
    }

    /**
     * The detail page of the route's subject: its detail (with seasons, episodes, cast and
     * recommendations), or the loading or error state. Play asks the view model for the episode's
     * sources and [onPlay] opens the player with the best one (subject id, stream URL, title,
     * cover, season, episode, detail path); [onOpenDetail] opens another subject by id. A null
     * view model is the route entry's.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DetailScreen(
        onBack: Function0<*>,
        onPlay: Function7<*, *, *, *, *, *, *, *>,
        onOpenDetail: Function1<*, *>,
        viewModel: SubjectViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.run(composer) {
            DetailScreenContent(
                onBack as () -> Any?,
                onPlay as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
                onOpenDetail as (Any?) -> Any?,
                viewModel,
            )
        }
    }

    /**
     * The detail page's action row: Play (HomeComposables.AdGatedButton: the "movie_play" ad when
     * one is loaded, then a film plays [onPlayMovie], a series its first episode through
     * [onPlaySeries]; progress while the sources load) and the favourite toggle, which reads "In My
     * List" while [isFavorite].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun actionBar(
        isMovie: Boolean,
        isFavorite: Boolean,
        loading: Boolean,
        onPlayMovie: Function0<*>,
        onPlaySeries: Function0<*>,
        onToggleFavorite: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.run(composer) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val play = if (isMovie) onPlayMovie else onPlaySeries
                HomeComposables.AdGatedButton(
                    true,
                    loading,
                    { play.invoke() },
                    {},
                    Modifier.weight(1f),
                    ViewModels.get(AdsViewModel::class.java, currentComposer).adManager,
                    currentComposer,
                    0,
                )
                OutlinedButton(onClick = { onToggleFavorite.invoke() }, modifier = Modifier.weight(1f)) {
                    Icon(if (isFavorite) Icons.Filled.Check else Icons.Filled.Add, null)
                    Spacer(Modifier.width(Dimens.spacerWidth.dp))
                    if (isFavorite) {
                        ComposeSlotLambda.BUTTON_TEXT.invoke(this, currentComposer, 0)
                    } else {
                        Text("My List")
                    }
                }
            }
        }
    }

    /**
     * The detail page's header: the subject's backdrop, drifting and growing as the list scrolls
     * ([scrolled] pixels), under a gradient with the title.
     */
    @JvmStatic
    fun backdropHeader(imageUrl: String?, title: String, scrolled: Float, composer: Composer, changed: Int) {
        ComposeBridge.run(composer) {
            Box(Modifier.fillMaxWidth().height(260.dp)) {
                NetworkImages.networkImage(
                    imageUrl,
                    title,
                    GraphicsLayers.graphicsLayer(Modifier.fillMaxSize(), GraphicsLayerLambda(scrolled, 0)),
                    ContentScale.Crop,
                    currentComposer,
                    0,
                    0,
                )
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.verticalGradient(listOf(Color.Transparent, Color(AppColors.background.toULong()))),
                    ),
                )
                Text(
                    title,
                    Modifier.align(Alignment.BottomStart).padding(Dimens.contentPadding.dp),
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    /** The subject's description: four lines, the whole of it after a tap. */
    @JvmStatic
    fun descriptionText(text: String, modifier: Modifier, composer: Composer, changed: Int) {
        ComposeBridge.run(composer) {
            var expanded by rememberSaveable { mutableStateOf(false) }
            Text(
                text,
                modifier.clickable { expanded = !expanded },
                style = MaterialTheme.typography.bodyMedium,
                color = Color(AppColors.textSecondary.toULong()),
                maxLines = if (expanded) Int.MAX_VALUE else 4,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    /**
     * LazyRow, its content given the list scope. reverseLayout is always false; bit n of [defaults]
     * leaves parameter n (LazyRow's own positions) to its default.
     */
    @JvmStatic
    fun itemRow(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.run(composer) {
            LazyRow(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                horizontalArrangement = if (defaults and 0x10 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                verticalAlignment = if (defaults and 0x20 != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (defaults and 0x40 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = defaults and 0x80 != 0 || userScrollEnabled,
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as (Any?) -> Any?).invoke(this)
            }
        }
    }

    /**
     * The home page's banners: a pager of [banners] (ListItemContent kind 1) that moves to the next
     * banner every few seconds, with a dot per banner under it; a tap hands the banner's subject id
     * to [onItemClick]. Nothing shows without banners.
     */
    @JvmStatic
    fun bannerCarousel(banners: List<*>, onItemClick: Function1<*, *>, composer: Composer, changed: Int) {
        if (banners.isEmpty()) return
        ComposeBridge.run(composer) {
            val pagerState = rememberPagerState { banners.size }
            LaunchedEffect(pagerState, banners.size) { BannerAutoScroll(pagerState, banners) }
            @Suppress("UNCHECKED_CAST")
            val page = remember(banners, pagerState, onItemClick) {
                ListItemContent(banners, pagerState, onItemClick as (SubjectItem) -> Unit)
            }
            Column(Modifier.fillMaxWidth().padding(vertical = Dimens.spacing.dp)) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().height(220.dp),
                    contentPadding = PaddingValues(horizontal = Dimens.bannerPadding.dp * 2),
                    pageSpacing = Dimens.itemSpacing.dp,
                ) { index ->
                    page.invoke(this, index, currentComposer, 0)
                }
                Row(
                    Modifier.fillMaxWidth().padding(top = Dimens.spacing.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    repeat(banners.size) { index ->
                        val selected = index == pagerState.currentPage
                        Box(
                            Modifier.padding(horizontal = 3.dp).size(if (selected) 8.dp else 6.dp).background(
                                if (selected) AppColors.accentColor else Color(AppColors.textSecondary.toULong()),
                                CircleShape,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * A failure's message with a retry button; bit 2 of [defaults] leaves [modifier] to filling the
     * space it is given.
     */
    @JvmStatic
    fun ErrorState(message: String, onRetry: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1630413650)
        val resolved: Modifier = if (defaults and 4 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier
        ComposeBridge.run(composer) {
            Column(resolved.padding(Dimens.contentPadding.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(message, style = MaterialTheme.typography.bodyLarge)
                Button(onClick = { onRetry.invoke() }, modifier = Modifier.padding(top = Dimens.spacingMedium.dp)) {
                    Text(stringResource(R.string.retry))
                }
            }
        }
        composer.endRestartGroup()?.updateScope(app.player.TitledContent(message, onRetry, modifier, changed, defaults) as (Composer, Int) -> Unit)
    }

    /** A titled row of subject cards; a tap passes the subject to [onItemClick]. */
    @JvmStatic
    fun sectionRow(title: String, items: List<*>, onItemClick: Function1<*, *>, composer: Composer, changed: Int) {
        ComposeBridge.run(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = Dimens.spacing.dp)) {
                Text(
                    title,
                    Modifier.padding(horizontal = Dimens.contentPadding.dp, vertical = Dimens.spacing.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Dimens.contentPadding.dp),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing.dp),
                ) {
                    LazyRowContent(items, onItemClick, 0).invoke(this)
                }
            }
        }
    }
}

@Composable
private fun DetailScreenContent(
    onBack: () -> Any?,
    onPlay: (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
    onOpenDetail: (Any?) -> Any?,
    viewModelArg: SubjectViewModel?,
) {
    val viewModel = viewModelArg ?: ViewModels.get(SubjectViewModel::class.java, currentComposer)
    val state by viewModel.state.collectAsState()
    val trending = viewModel.trending.collectAsState().value
    val recommendations = viewModel.items.collectAsState().value
    val favorite = viewModel.isFavorite.collectAsState().value
    val loading = viewModel.loading.collectAsState().value
    val message by viewModel.message.collectAsState()
    val playEvent by viewModel.playEvent.collectAsState()

    // Read above, during composition, so that a change recomposes and the side effect passes it on.
    // The content lambdas read these holders: the trending titles (shown when the detail fails),
    // the favourite flag, the source request's flag and the recommendations.
    val trendingState = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
    val favoriteState = remember { mutableStateOf<Any?>(false) }
    val loadingState = remember { mutableStateOf<Any?>(false) }
    val recommendationsState = remember { mutableStateOf<Any?>(emptyList<Any?>()) }
    val messageState = remember { mutableStateOf<Any?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    SideEffect {
        trendingState.value = trending
        favoriteState.value = favorite
        loadingState.value = loading
        recommendationsState.value = recommendations
    }

    LaunchedEffect(viewModel) {
        viewModel.loadDetail()
        viewModel.startCollecting()
    }
    LaunchedEffect(message) {
        messageState.value = message
        SnackbarMessageEffect(messageState, snackbarHostState).invoke(this)
    }
    LaunchedEffect(playEvent) {
        val event = playEvent ?: return@LaunchedEffect
        viewModel.playEvent.value = null
        onPlay(event.subjectId, event.cdnUrl, event.title, event.coverUrl, event.season, event.episode, event.detailPath)
    }

    @Suppress("UNCHECKED_CAST")
    val content = remember(viewModel, onBack, onOpenDetail) {
        DetailStateContent(
            viewModel,
            { onBack() },
            onOpenDetail as (SubjectItem) -> Unit,
            trendingState,
            favoriteState,
            snackbarHostState,
            loadingState,
            recommendationsState,
        )
    }
    content.invoke(state, currentComposer, 0)
}
