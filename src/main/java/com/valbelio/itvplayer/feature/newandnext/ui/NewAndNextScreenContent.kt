package com.valbelio.itvplayer.feature.newandnext.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRow
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking
import kotlinx.coroutines.CoroutineScope

/**
 * The New & Next tab row: one tab per category with something coming soon, each page the list of
 * its coming-soon tiles. Selecting a tab loads its items; the unmuted trailer keeps audio focus.
 */
@Composable
internal fun NewAndNextScreenContent(
    model: NewAndNextViewModel,
    tooltipState: State<List<TooltipType>>,
    coroutineScope: CoroutineScope,
    regainFocusState: State<Boolean>,
    context: Context,
    lifecycle: Lifecycle,
    isPlayingState: MutableState<Boolean>,
    volumeState: MutableFloatState,
    tabsState: State<TabsUiState>,
    activeCcidState: State<String>,
    exoPlayerState: MutableState<ExoPlayer?>,
) {
    Box(Modifier.fillMaxSize()) {
        ITVXTabRow(
            tabsUiState = tabsState.value,
            categoryId = model.selectedCategoryId,
            onTabClick = { index, category ->
                // The page is set first, then its category is loaded.
                model.updatePage(index)
                model.loadCategory(category)
            },
            onCategorySelected = { index, category ->
                model.updatePage(index)
                model.loadCategory(category)
            },
            pageContent = { category, data, _ ->
                ShowPretxItems(
                    model = model,
                    data = data,
                    scope = coroutineScope,
                    isVideoFullScreen = false,
                    id = category.id,
                    tooltips = tooltipState.value,
                    activeVideoCcid = activeCcidState.value,
                    onTileFocus = { unmuted, _ ->
                        // The volume button asks for sound: the trailer gets the volume and the
                        // screen asks for audio focus; muting sets the volume to 0.
                        volumeState.floatValue = if (unmuted) 1f else 0f
                        if (unmuted) model.requestAudioFocus(context)
                    },
                    onTileClick = { trackingInfo, _ ->
                        isPlayingState.value = trackingInfo != PlayButtonStateForTracking.PAUSE
                    },
                )
            },
            onRetry = { model.loadTabs() },
            onTabClickCategory = { model.loadCategory(it) },
            onCategoryChanged = { model.goToDownloads(it) },
        )

        // Audio focus lost to another app is asked for again while a trailer plays with sound.
        val shouldRegainFocus = regainFocusState.value
        LaunchedEffect(shouldRegainFocus) {
            if (shouldRegainFocus && isPlayingState.value && volumeState.floatValue > 0f) {
                model.requestAudioFocus(context)
            }
        }
    }
}
