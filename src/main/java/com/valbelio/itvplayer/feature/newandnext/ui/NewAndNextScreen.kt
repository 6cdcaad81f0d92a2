/*
 * Composes a vertical list of coming-soon tiles and lets one trailer at a time play in a shared
 * ExoPlayer. NewAndNextScreen holds the player, play, volume and mute state. It routes start,
 * resume and stop events to the view model and the audio-focus and stop actions, and wraps its
 * content in ProvideExoPlayer, which is fed the active ccid as its source. PretxItems hosts the
 * LazyColumn on the view model's scroll state. Its effects, keyed on orientation, tooltips and
 * picture-in-picture, pick the active tile each time scrolling settles, and re-centre that tile
 * after a rotation through moveVideoToCenter. Several remembered flags are shared between these
 * effects, the tile callbacks and the semantics block, so a programmatic scroll pauses
 * active-video picking until it finishes.
 */
package com.valbelio.itvplayer.feature.newandnext.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.feature.newandnext.ui.tile.NewAndNextTile
import kotlinx.coroutines.flow.filter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberAccessibilityState
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.custom.RemindMeNotificationsDialog
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking
import com.valbelio.itvplayer.feature.newandnext.PretxCategoryUiEntity
import com.valbelio.itvplayer.feature.newandnext.PretxData
import com.valbelio.itvplayer.feature.newandnext.R
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.createNewAndNextDimensions
import com.valbelio.itvplayer.feature.newandnext.videoplayer.ProvideExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.NewAndNextAudioFocusAction
import unnamed.NewAndNextOnStopAction

/**
 * Owns the screen-wide player and audio state and passes the state holders themselves, not their
 * values, to the lifecycle actions and the content, so those can write back into them.
 */
@Composable
fun NewAndNextScreen(
    model: NewAndNextViewModel = hiltViewModel(),
    remindMeViewModel: RemindMeNotificationDialogViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val tabsState = model.tabsState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    val showRemindMeState = model.showRemindMeNotificationSoftPrompt.collectAsState()
    // Null until ProvideExoPlayer reports a player through onExoPlayerChanged; the lifecycle
    // actions read the holder when they run, so they see whichever player is current then.
    val exoPlayerState = remember { mutableStateOf<ExoPlayer?>(null) }

    val isPlayingState = remember {
        mutableStateOf(true)
    }
    // Starts at 0f, so the first composition gives ProvideExoPlayer a volume of 0 until some
    // writer, such as VolumeEffect, stores a device volume.
    val volumeState = remember {
        mutableFloatStateOf(0f)
    }
    // Saved copy of the volume that survives configuration changes
    val savedVolumeState = rememberSaveable {
        // The initializer only runs when nothing was saved; after a configuration change the
        // restored value wins, and on first composition it copies the 0f above.
        mutableFloatStateOf(volumeState.floatValue)
    }
    val isMutedState = rememberSaveable {
        mutableStateOf(false)
    }
    val tooltipState = model.tooltipToShow.collectAsState()
    val activeCcidState = model.activeVideoCcid.collectAsState()

    val regainFocusState = model.shouldRegainAudioFocus.collectAsState()
    val info = rememberWindowInfo()

    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        model.onResume()
    }

    // The action object is built fresh on every start event from the current holders and invoked
    // at once.
    OnLifecycleEvent(Lifecycle.Event.ON_START) {
        NewAndNextAudioFocusAction(
            isPlayingState,
            model,
            context,
            volumeState,
            isMutedState,
            exoPlayerState,
            savedVolumeState
        ).invoke()
    }

    OnLifecycleEvent(Lifecycle.Event.ON_STOP) {
        NewAndNextOnStopAction(model, volumeState, exoPlayerState, isMutedState, savedVolumeState).invoke()
    }

    // Remembered so the same lambda instance reaches ProvideExoPlayer on every recomposition.
    val onExoPlayerChanged: (ExoPlayer?) -> Unit = remember {
        { player ->
            exoPlayerState.value = player
        }
    }
    // Reading floatValue here makes a volume change recompose the provider; an empty active ccid
    // is passed through as the source when no tile is active.
    ProvideExoPlayer(
        volume = volumeState.floatValue,
        source = activeCcidState.value,
        onExoPlayerChanged
    ) {

        NewAndNextScreenContent(model = model,
            tooltipState = tooltipState,
            coroutineScope = coroutineScope,
            regainFocusState = regainFocusState,
            context = context,
            lifecycle = lifecycle,
            isPlayingState = isPlayingState,
            volumeState = volumeState,
            tabsState = tabsState,
            activeCcidState = activeCcidState,
            exoPlayerState = exoPlayerState)
    }

    // The dialog stays composed for as long as showRemindMeNotificationSoftPrompt holds true; its
    // buttons only report the choice to the model.
    if (showRemindMeState.value) {
        RemindMeNotificationsDialog(
            windowInfo = info,
            onDismiss = {
                model.onRemindMeDismissed()
            },
            onConfirm = {
                model.onRemindMeConfirmed()
            },
            viewModel = remindMeViewModel
        )
    }
}

/**
 * Unwraps a loaded category into its list of coming-soon items and shows them with dimensions
 * chosen for the current screen layout.
 */
@Composable
fun ShowPretxItems(
    model: NewAndNextViewModel,
    data: CategoryUiState.Data<*>,
    scope: CoroutineScope,
    isVideoFullScreen: Boolean,
    id: CategoryId,
    tooltips: List<TooltipType>,
    activeVideoCcid: String,
    onTileFocus: (hasFocus: Boolean, item: PreTxItem) -> Unit,
    onTileClick: (trackingInfo: PlayButtonStateForTracking, item: PreTxItem) -> Unit,
) {
    val info = rememberWindowInfo()
    // Dimensions are rebuilt only when the screen layout changes, not on every recomposition.
    val dimensions = remember(info.screenLayout) { createNewAndNextDimensions(info.screenLayout) }
    // The cast requires the category entity to be a CategoryPage; any other entity throws
    // ClassCastException here.
    val items = data.categoryUiEntity as PretxCategoryUiEntity.CategoryPage
    // Keying on the category id discards every state remembered inside PretxItems when the
    // category changes, instead of reusing it for the new list.
    key(id) {
        PretxItems(
            dimensions = dimensions,
            list = items.pretxData,
            model = model,
            info = info,
            scope = scope,
            isVideoFullScreen = isVideoFullScreen,
            tooltips = tooltips,
            activeVideoCcid = activeVideoCcid,
            onTileFocus = onTileFocus,
            onTileClick = onTileClick
        )
    }
}

/**
 * Builds the list and starts the effects that decide which trailer plays and that keep the list
 * position sensible across rotation, tooltips and picture-in-picture.
 */
@Composable
fun PretxItems(
    dimensions: NewAndNextDimensions,
    list: List<PretxData>,
    model: NewAndNextViewModel,
    info: WindowInfo,
    scope: CoroutineScope,
    isVideoFullScreen: Boolean,
    tooltips: List<TooltipType>,
    activeVideoCcid: String,
    onTileFocus: (hasFocus: Boolean, item: PreTxItem) -> Unit,
    onTileClick: (trackingInfo: PlayButtonStateForTracking, item: PreTxItem) -> Unit,
) {
    // The scroll state is held by the view model, so it is not reset by the category key above the
    // way the remembered flags are.
    val pretxListScrollState = model.pretxListScrollState
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel.
    val listFullyVisible by remember {
        derivedStateOf { pretxListScrollState.firstVisibleItemIndex == 0 }
    }
    val accessibilityEnabled = rememberAccessibilityState()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Set true by handleDeviceRotation while its re-centring job runs; scrollToVisibleItem treats
    // it as scrolling.
    val isScrolledToTop = remember { mutableStateOf(false) }
    // Passed to handleDeviceRotation, which uses it only as its "first run done" flag.
    val showBackToTop = remember { mutableStateOf(false) }
    // Held true by moveVideoToCenter while a programmatic centring scroll and its pauses run,
    // which stops scrollToVisibleItem from picking a tile mid-move.
    val scrolledPastTop = remember { mutableStateOf(false) }
    // Holds the latest centring job, so a new request cancels the previous one before launching.
    val scrollRequest = remember { mutableStateOf<Job?>(null) }
    // Whole-screen height in pixels, not the list viewport; for example 800 dp at density 2.75
    // gives 2200.
    val screenHeightPx = with(density) {
        configuration.screenHeightDp.dp.toPx().toInt()
    }
    val pipManager = model.pipManager
    // Highest first-visible index seen since the list was last back at its top; the first tile
    // resets it.
    val scrollIndex = remember {
        mutableIntStateOf(0)
    }
    // rememberUpdatedState lets the long-running collector read the newest active ccid without
    // being restarted when it changes.
    val activeVideoState = rememberUpdatedState(activeVideoCcid)
    val reachedTopState = remember { mutableStateOf(false) }

    // Resolved during composition because the semantics block below cannot call composable
    // functions.
    val reachedTopText: String = stringResource(R.string.talkback_reached_the_top)
    val pipActiveState = pipManager.isPipActive.collectAsState()
    LaunchedEffect(tooltips) {
        model.onTooltipsChanged(list, tooltips)
    }
    // Keyed only on orientation; on entry the call just sets its first-run flag, so re-centring
    // happens only on later orientation changes.
    LaunchedEffect(configuration.orientation) {
        handleDeviceRotation(
            showBackToTop,
            activeVideoCcid,
            tooltips,
            isScrolledToTop,
            scrollRequest,
            scope,
            scrolledPastTop,
            list,
            pretxListScrollState,
            screenHeightPx
        )
    }
    // A change of any key cancels the running collector and starts a new one, so each orientation,
    // tooltip list or picture-in-picture value gets a fresh check.
    LaunchedEffect(configuration.orientation, tooltips, pipActiveState.value) {
        scrollToVisibleItem(
            tooltips = tooltips,
            pretxListScrollState = pretxListScrollState,
            scrolledPastTop = scrolledPastTop,
            isScrolledToTop = isScrolledToTop,
            info = info,
            list = list,
            screenHeightPx = screenHeightPx,
            dimensions = dimensions,
            model = model,
            scrollIndex = scrollIndex,
            activeVideoState = activeVideoState,
            accessibilityEnabled = accessibilityEnabled,
            pipState = pipActiveState
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // The block reads reachedTopState, so semantics are recomputed when that flag
                // flips.
                handleAccessibilityOnPretxItems(
                    reachedTopText,
                    scope,
                    reachedTopState
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The horizontal padding is applied before the top padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensions.contentHorizontalPadding)
                .padding(top = dimensions.contentTopPadding)
                .align(Alignment.Center),
            state = pretxListScrollState
        ) {
            newAndNextPretxItems(
                list = list,
                model = model,
                info = info,
                activeVideoCcid = activeVideoCcid,
                isVideoFullScreen = isVideoFullScreen,
                onTileFocus = onTileFocus,
                onTileClick = onTileClick,
                dimensions = dimensions,
                scrollRequest = scrollRequest,
                scope = scope,
                scrolledPastTop = scrolledPastTop,
                pretxListScrollState = pretxListScrollState,
                screenHeightPx = screenHeightPx,
                scrollIndex = scrollIndex,
                listFullyVisible = listFullyVisible,
                reachedTopState = reachedTopState,
            )
        }
    }
}

/**
 * Returns the ccid of the first item whose video lies fully inside the active zone and has a trailer,
 * or an empty string when there is none.
 */
private fun getActiveVideoCcid(
    useBottomLimit: Boolean,
    visibleItems: List<LazyListItemInfo>,
    list: List<PretxData>,
    tileWidth: Int,
    screenHeightPx: Int,
    bottomLimit: Int,
    dimensions: NewAndNextDimensions,
): String {
    // Video height is derived from the tile width; for example a 1080 px width with an aspect
    // ratio of 16/9 gives 607 px.
    val itemsInActiveZone = visibleItems.filter { item ->
        val videoHeight = (tileWidth / dimensions.tileVideoAspectRatio).toInt()
        val top = item.offset
        val bottom = item.offset + videoHeight
        // With useBottomLimit the zone ends at the given limit, otherwise at a fraction of the
        // screen height; for example a fraction of 0.6 on a 2200 px screen gives 1320.
        val activeZoneBottom: Number = if (useBottomLimit) {
            bottomLimit
        } else {
            dimensions.activeZoneBottomPercentage * screenHeightPx
        }
        // An item counts only when its video is wholly inside the zone; an item with its top above
        // the viewport start (negative offset) never counts.
        top >= 0 && bottom <= activeZoneBottom.toInt()
    }
    // Only the topmost qualifying item is considered; if it has no trailer the result is empty,
    // even when a later item would qualify.
    val firstItem = itemsInActiveZone.firstOrNull()
    if (firstItem != null) {
        // The lazy index is mapped back to the list; getOrNull yields null instead of throwing
        // when the index is outside the list.
        val preTxItem = list.getOrNull(firstItem.index)?.preTxItem
        val ccid = preTxItem?.ccid
        if (ccid != null && !preTxItem.trailerUrl.isNullOrEmpty()) {
            return ccid
        }
    }
    return ""
}

/**
 * Re-centres the active tile after an orientation change. Its first parameter is only a first-run
 * flag, isRotating pauses scrollToVisibleItem while the job runs, and isScrolling is the flag that
 * moveVideoToCenter drives.
 */
private fun handleDeviceRotation(
    hasInitialised: MutableState<Boolean>,
    activeVideoCcid: String,
    tooltips: List<TooltipType>,
    isRotating: MutableState<Boolean>,
    rotationJob: MutableState<Job?>,
    scope: CoroutineScope,
    isScrolling: MutableState<Boolean>,
    list: List<PretxData>,
    listState: LazyListState,
    screenHeightPx: Int,
) {
    // The first run happens on initial composition, not on a rotation
    if (!hasInitialised.value) {
        hasInitialised.value = true
        return
    }
    // Nothing is centred when no video is active or a tooltip is showing.
    if (activeVideoCcid.isNotEmpty() && tooltips.isEmpty()) {
        isRotating.value = true
        // A rotation arriving before the previous one finishes cancels that job first.
        rotationJob.value?.cancel()
        rotationJob.value = scope.launch {
            try {
                moveVideoToCenter(isScrolling, list, activeVideoCcid, listState, screenHeightPx)
            } finally {
                isRotating.value = false
            }
        }
    }
}

/**
 * Scrolls the list so that the item with the given ccid is centred on the screen.
 */
private suspend fun moveVideoToCenter(
    isScrolling: MutableState<Boolean>,
    list: List<PretxData>,
    ccid: String,
    listState: LazyListState,
    screenHeightPx: Int,
) {
    // The flag is raised before any waiting, so the settle collector ignores the list from this
    // point on.
    isScrolling.value = true
    // layoutInfo is read only after this pause, so it reflects any layout done in the meantime.
    delay(50L)
    val index = list.indexOfFirst { it.preTxItem.ccid == ccid }
    // If the ccid is not in the list, the flag is dropped and no scroll happens.
    if (index == -1) {
        isScrolling.value = false
        return
    }
    // Only a tile that is currently laid out can be centred; otherwise there is no scroll, but the
    // flag is still held through the final pause.
    val itemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (itemInfo != null) {
        // The tile's centre is moved onto the screen's centre. For example, a size of 600, an
        // offset of 1500 and a screen of 2200 give 300 + 1500 - 1100 = 700, so the list scrolls
        // 700 px forward; a negative result scrolls back.
        val scrollOffset = (itemInfo.size / 2 + itemInfo.offset - screenHeightPx / 2).toFloat()
        listState.animateScrollBy(
            scrollOffset,
            tween(durationMillis = 400, easing = FastOutSlowInEasing)
        )
    }
    // The flag stays up briefly after the animation ends, so the collector sees one settled state
    // rather than the animation's tail.
    delay(150L)
    isScrolling.value = false
}

/**
 * Item keys are the ccids set in newAndNextPretxItems; an empty visible list makes this return
 * true.
 */
private fun videoIsNotVisible(visibleItems: List<LazyListItemInfo>, ccid: String): Boolean {
    return !visibleItems.map { it.key }.contains(ccid)
}

/**
 * Effect to handle the volume change when the device volume is changed (e.g. via volume buttons)
 */
@Composable
fun UpdateVideoVolumeWhenDeviceVolumeIsChanged(
    model: NewAndNextViewModel,
    lifecycle: Lifecycle,
    isMutedState: MutableState<Boolean>,
    volumeState: MutableFloatState,
) {
    // Keyed on Unit, so it starts once per entry into composition and keeps using the parameters
    // it started with.
    LaunchedEffect(Unit) {
        VolumeEffect(model, lifecycle, isMutedState, volumeState)
    }
}

/**
 * The list's tiles, one per coming-soon item keyed by its ccid; the active item's trailer plays.
 */
internal fun LazyListScope.newAndNextPretxItems(
    list: List<PretxData>,
    model: NewAndNextViewModel,
    info: WindowInfo,
    activeVideoCcid: String,
    isVideoFullScreen: Boolean,
    onTileFocus: (hasFocus: Boolean, item: PreTxItem) -> Unit,
    onTileClick: (trackingInfo: PlayButtonStateForTracking, item: PreTxItem) -> Unit,
    dimensions: NewAndNextDimensions,
    scrollRequest: MutableState<Job?>,
    scope: CoroutineScope,
    scrolledPastTop: MutableState<Boolean>,
    pretxListScrollState: LazyListState,
    screenHeightPx: Int,
    scrollIndex: MutableIntState,
    listFullyVisible: Boolean,
    reachedTopState: MutableState<Boolean>,
) {
    // Keys must be unique, so each ccid may appear only once in the list.
    itemsIndexed(list, key = { _, data -> data.preTxItem.ccid }) { index, data ->
        val item = data.preTxItem
        val isActive = item.ccid == activeVideoCcid && !isVideoFullScreen
        // The same flag drives both selection and focus, and a full-screen video leaves no tile
        // active.
        NewAndNextTile(
            model = model,
            data = data,
            groupIndex = index,
            windows = info,
            isSelected = isActive,
            isFocused = isActive,
            onStraplineClick = {
                // Playing a trailer that is not the active one makes its tile the active one and
                // moves it to the centre.
                model.onActiveVideoChanged(item.ccid)
                scrollRequest.value?.cancel()
                scrollRequest.value = scope.launch {
                    moveVideoToCenter(scrolledPastTop, list, item.ccid, pretxListScrollState, screenHeightPx)
                }
            },
            onVolumeClick = { muted -> onTileFocus(!muted, item) },
            onPlayButtonStateChanged = { onTileClick(it, item) },
            onDisplayed = { },
        )
        if (index == 0) {
            // Back at the first tile after scrolling down: TalkBack is told the top is reached.
            LaunchedEffect(listFullyVisible) {
                // It only announces when the user had scrolled down (scrollIndex above 0), and it
                // resets scrollIndex so the announcement happens once per trip back to the top.
                if (listFullyVisible && scrollIndex.intValue > 0) {
                    scrollIndex.intValue = 0
                    reachedTopState.value = true
                }
            }
        }
    }
}

/**
 * Follows the list's scrolling and, each time it settles, makes the first tile whose video lies
 * fully in the active zone (and has a trailer) the active one. Nothing plays while a tooltip is
 * shown, in picture-in-picture or with TalkBack on.
 */
internal suspend fun scrollToVisibleItem(
    tooltips: List<TooltipType>,
    pretxListScrollState: LazyListState,
    scrolledPastTop: MutableState<Boolean>,
    isScrolledToTop: MutableState<Boolean>,
    info: WindowInfo,
    list: List<PretxData>,
    screenHeightPx: Int,
    dimensions: NewAndNextDimensions,
    model: NewAndNextViewModel,
    scrollIndex: MutableIntState,
    activeVideoState: State<String>,
    accessibilityEnabled: State<Boolean>,
    pipState: State<Boolean>,
) {
    if (tooltips.isNotEmpty() || pipState.value || accessibilityEnabled.value) {
        // The active ccid is cleared and collection never starts, so no trailer is chosen until
        // one of the effect's keys changes.
        model.onActiveVideoChanged("")
        return
    }
    // snapshotFlow emits only when the combined value changes, so after the filter the block runs
    // once each time the list settles, plus once at the start if the list is already still.
    snapshotFlow { pretxListScrollState.isScrollInProgress || scrolledPastTop.value || isScrolledToTop.value }
        .filter { scrolling -> !scrolling }
        .collect {
            val layoutInfo = pretxListScrollState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            // scrollIndex only ever rises here; the first tile's effect is what lowers it back to
            // 0.
            visibleItems.firstOrNull()?.let { if (it.index > scrollIndex.intValue) scrollIndex.intValue = it.index }
            // With useBottomLimit false, the zone ends at the screen-height fraction and
            // bottomLimit is ignored; the viewport width stands in for the tile width.
            val ccid = getActiveVideoCcid(
                useBottomLimit = false,
                visibleItems = visibleItems,
                list = list,
                tileWidth = layoutInfo.viewportSize.width,
                screenHeightPx = screenHeightPx,
                bottomLimit = layoutInfo.viewportEndOffset,
                dimensions = dimensions,
            )
            // Traced cases: a new ccid replaces the active one; an empty result replaces it only
            // when nothing was active or the active tile has scrolled out of view; an equal value
            // causes no call.
            val active = activeVideoState.value
            // A playing trailer that is still on screen keeps playing.
            if (ccid.isNotEmpty() || active.isEmpty() || videoIsNotVisible(visibleItems, active)) {
                if (ccid != active) model.onActiveVideoChanged(ccid)
            }
        }
}

/** Tells TalkBack once that the list is back at its top. */
internal fun SemanticsPropertyReceiver.handleAccessibilityOnPretxItems(
    reachedTopText: String,
    scope: CoroutineScope,
    reachedTopState: MutableState<Boolean>,
) {
    // While the flag is up, the root is made a polite live region that carries the reached-top
    // text; the reset after one second recomputes semantics without those properties.
    if (reachedTopState.value) {
        liveRegion = LiveRegionMode.Polite
        contentDescription = reachedTopText
        scope.launch {
            delay(1000L)
            reachedTopState.value = false
        }
    }
}

/**
 * While the screen is started, the trailer follows the device's media volume: at 0 it is muted,
 * otherwise it plays with sound.
 */
internal suspend fun VolumeEffect(
    model: NewAndNextViewModel,
    lifecycle: Lifecycle,
    isMutedState: MutableState<Boolean>,
    volumeState: MutableFloatState,
) {
    // repeatOnLifecycle stops collecting below STARTED, restarts on the next start, and suspends
    // until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only an exact 0f counts as muted; any other value unmutes the trailer and becomes its
        // volume.
        model.deviceVolume.collect { volume ->
            isMutedState.value = volume == 0f
            volumeState.floatValue = volume
        }
    }
}
