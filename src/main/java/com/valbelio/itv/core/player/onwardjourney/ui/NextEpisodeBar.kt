package com.valbelio.itv.core.player.onwardjourney.ui

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset

import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyDimensions
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.player.ui.R

import kotlin.math.roundToInt

import kotlinx.coroutines.delay

/**
 * Displays the countdown to the next episode. When the countdown finishes, the auto-play action
 * is dispatched through 'onDismissClick'.
 *
 * The countdown is swipeable to enable cancelation (swipe up).
 *
 * TalkBack announcements for the countdown are passed to 'onPlayClick'.
 */
@Composable
public fun NextEpisodeBar(
    resources: Resources = LocalContext.current.resources,
    onwardJourneyDimensions: OnwardJourneyDimensions,
    playerControlsDimensions: PlayerControlsDimensions,
    nextEpisodeState: NextEpisodeState,
    onPlayClick: (announcement: String) -> Unit,
    onDismissClick: (action: PlayerControlsAction) -> Unit
) {

    // Keyed on the incoming flag so a local hide (swipe or timer) lasts only until the state's
    // shouldShow changes again.
    var shouldShow by remember(nextEpisodeState.shouldShow) { mutableStateOf(nextEpisodeState.shouldShow) }

    val isVisible = shouldShow && nextEpisodeState.nextEpisodeImageUrl != null &&
        !nextEpisodeState.showNextEpisodeText

    // Keyed on isVisible so each new appearance restarts the countdown from the state's value.
    var countdownSeconds by remember(isVisible) { mutableIntStateOf(nextEpisodeState.countdownSeconds) }
    var percentageRemaining by remember { mutableFloatStateOf(1f) }

    @Suppress("MagicNumber")
    LaunchedEffect(isVisible) {
        // When hidden, the bar is reset to full so the next countdown starts at 100%.
        if (!isVisible) {
            percentageRemaining = 1f
            return@LaunchedEffect
        }

        // Announce countdown start for TalkBack accessibility
        val startAnnouncement = resources.getQuantityString(
            R.plurals.talkback_next_episode_in_seconds,
            countdownSeconds,
            countdownSeconds
        )
        onPlayClick(startAnnouncement)

        // Countdown for progress bar
        var remainingMillis: Long = countdownSeconds * 1000L
        // If the countdown starts at 0 or below, the loop never runs, so dividing by a zero total
        // cannot happen.
        val totalMillis: Long = remainingMillis
        val interval: Long = 100 // update the progress bar every 0.1 seconds
        // Ends once the displayed seconds reach zero, not when the millisecond total does.
        while (countdownSeconds > 0) {
            delay(interval)
            remainingMillis -= interval

            // calculate percentage of time remaining
            percentageRemaining = remainingMillis.toFloat() / totalMillis

            // subtract a second from the countdown each second
            if (remainingMillis % 1000 == 0L) {
                countdownSeconds -= 1

                // when the countdown reaches zero, play the next episode
                if (countdownSeconds == 0) {
                    // Hiding flips isVisible, which relaunches this effect and resets the bar.
                    // Nothing after this suspends, so the dispatch and announcement still run
                    // first.
                    shouldShow = false
                    onDismissClick(PlayerControlsAction.AutoPlayTimerFired)

                    // Announce "Starting now" when countdown reaches zero
                    val startingNowText = resources.getString(
                        R.string.talkback_starting_now
                    )
                    onPlayClick(startingNowText)
                }
            }
        }
        percentageRemaining = 0f
    }

    // Thumbnail height plus the vertical padding above and below.
    val onwardJourneyContainerHeight = remember(onwardJourneyDimensions) {

        val footer = onwardJourneyDimensions.thumbnailDimensions.thumbnailHeight
        val footerWithPadding = footer.plus(onwardJourneyDimensions.overlayDimensions.verticalPadding)

        footerWithPadding.plus(onwardJourneyDimensions.overlayDimensions.verticalPadding)
    }

    val onwardJourneyContainerHeightPx = with(LocalDensity.current) { onwardJourneyContainerHeight.toPx() }

    AnimatedVisibility(
        visible = shouldShow,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        SwipeUpBox(
            swipeEnabled = shouldShow,
            swipeDistance = onwardJourneyContainerHeightPx,
            onDismiss = {
                shouldShow = false
                onDismissClick(PlayerControlsAction.NextEpisodeWasCanceled)
            }
        ) {
            NextEpisodeCard(
                dimensions = onwardJourneyDimensions,
                onAction = onDismissClick,
                state = nextEpisodeState,
                countdownSeconds = countdownSeconds,
                progress = percentageRemaining,
            )
        }
    }
}

/** A composable that allows the user to swipe up on the component it wraps. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeUpBox(
    swipeEnabled: Boolean,
    swipeDistance: Float,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // 0 is the idle anchor, 1 the dismissed anchor
    val swipeState = rememberSwipeableState(0)
    // The negative anchor moves the box up by the full container height to dismiss it.
    val anchors = mapOf(0f to 0, -swipeDistance to 1)

    // Keyed on currentValue so onDismiss fires once each time the box settles on the dismissed
    // anchor.
    LaunchedEffect(swipeState.currentValue) {
        if (swipeState.currentValue == 1) {
            onDismiss()
        }
    }

    // resets the currentValue whenever the overlay appears again.
    LaunchedEffect(swipeEnabled) {
        // Snapping back to 0 lets the reshown overlay sit in place and lets a later swipe trigger
        // onDismiss again.
        if (swipeEnabled && swipeState.currentValue == 1) {
            swipeState.snapTo(0)
        }
    }

    // Releasing past half the swipe distance settles on the dismissed anchor, otherwise it springs
    // back.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .swipeable(
                state = swipeState,
                anchors = anchors,
                orientation = Orientation.Vertical,
                thresholds = { _, _ -> FractionalThreshold(0.5f) }
            )
            .offset { IntOffset(0, swipeState.offset.value.roundToInt()) },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
