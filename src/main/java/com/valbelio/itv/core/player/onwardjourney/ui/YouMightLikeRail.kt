package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyYouMightLikeRailDimensions
import com.valbelio.itv.core.player.onwardjourney.state.YouMightLikeState
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType

@Composable
@PlayerDevicePreviews
fun WeThinkYouMightLikeComponentPreview() {
    ItvTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            YouMightLikeRail(
                dimensions = fakeOnwardJourneyYouMightLikeRailDimensions,
                state = YouMightLikeState(
                    tiles = listOf(
                        watchNext(
                            episodes = 3,
                        ),
                        watchNext(
                            episodes = 3,
                        ),
                        watchNext(
                            episodes = 3,
                        ),
                    ),
                ),
                onTileClick = { _, _ -> },
                onTileFocus = { _, _ -> },
                onSeeAllClick = { },
                onDismiss = { },
            )
        }
    }
}

/**
 * Slides in a "we think you might like" rail while the state says it should be shown.
 *
 * @param info The window info, like orientation or screen width
 * @param dimensions The dimensions of the rail.
 * @param state The state containing metadata for items.
 * @param onTileClick Unit that will be called when a particular item is clicked.
 * @param onTileFocus Unit that will be called when a particular item is focused.
 * @param onSeeAllClick Unit that will be called when the see all is clicked.
 * @param onDismiss Unit that will be called when the rail is dismissed.
 */
@Composable
fun YouMightLikeRail(
    info: WindowInfo = rememberWindowInfo(),
    dimensions: OnwardJourneyYouMightLikeRailDimensions,
    state: YouMightLikeState,
    onTileClick: (WatchNext, tileIndex: Int) -> Unit,
    onTileFocus: (WatchNext, tileIndex: Int) -> Unit,
    onSeeAllClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val railContentDescription = stringResource(R.string.we_think_you_might_like)
    // Built only once, with no keys. Later changes to state.tiles or the title string are ignored
    // until this leaves composition, because the tiles are copied into a snapshot list on first
    // composition.
    val rail = remember {
        SectionType.Rail(
            railId = "onward_journey",
            railType = RailType.Standard,
            title = railContentDescription,
            tiles = state.tiles.toMutableStateList(),
        )
    }
    // Keyed on state.shouldShow, so each change replaces this with the new value. Because the
    // MutableState is handed to the content, the content can flip it locally. That local value
    // lasts only until shouldShow changes again.
    val isVisible = remember(state.shouldShow) {
        mutableStateOf(state.shouldShow)
    }
    // Slides in from, and out to, a third of the rail's own height below its resting place. For
    // example, a 300 px rail starts and ends 100 px lower. Once the exit finishes, the content
    // leaves composition.
    AnimatedVisibility(
        visible = isVisible.value,
        enter = slideInVertically(
            initialOffsetY = {  it / 3 },
        ),
        exit = slideOutVertically(
            targetOffsetY = { it / 3 },
        ),
    ) {
        YouMightLikeRailContent(
            dimensions = dimensions,
            rail = rail,
            info = info,
            onTileFocus = onTileFocus,
            onTileClick = onTileClick,
            onDismiss = onDismiss,
            isVisible = isVisible,
            onSeeAllClick = onSeeAllClick,
        )
    }
}
