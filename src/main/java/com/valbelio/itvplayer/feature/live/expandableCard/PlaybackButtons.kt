/*
 * Lays out the card's row of action buttons. A live channel gets a Watch Live button, and a
 * channel that isn't live gets a Download STV button instead. While a live channel is playing, a
 * slot after Watch Live holds the restart button, but only if restart is available. isCompact
 * switches the gap size, the slot's width (fixed 249dp or the remaining width) and whether the
 * slot animates with fade only or with fade plus a horizontal expand. Each button is wired to its
 * own callback from Callbacks.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05

@Composable
fun PlaybackButtons(
    isLive: Boolean,
    isCompact: Boolean,
    callbacks: Callbacks,
    isPlaying: Boolean,
    isRestartAvailable: Boolean
) {
    Row(
        modifier = Modifier.padding(top = spacing_05, bottom = spacing_05),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (isLive) {
            WatchLiveButton(isCompact, callbacks.onWatchLive)
            if (isPlaying) {
                // Compact layouts use spacing_04 and wider ones use spacing_03.
                // PlaybackButtonsSlotContent uses the same choice for its own gaps.
                Spacer(modifier = Modifier.width(if (isCompact) spacing_04 else spacing_03))
                // When compact, the slot has a fixed 249dp width. Otherwise weight(1f) gives it
                // whatever width the Row has left after Watch Live and the spacer.
                val trailingButtonsModifier =  if (isCompact) {
                    Modifier.width(249.dp)
                } else {
                    Modifier.weight(1f)
                }
                // visible is fixed at true, so whether the slot exists at all is decided by the
                // isPlaying check above. The enter and exit specs differ only in that non-compact
                // layouts add a horizontal expand or shrink.
                AnimatedVisibility(
                    modifier = trailingButtonsModifier,
                    visible = true,
                    enter = if (isCompact) {
                        fadeIn()
                    } else {
                        fadeIn().plus(expandHorizontally())
                    },
                    exit = if (isCompact) {
                        fadeOut()
                    } else {
                        fadeOut().plus(shrinkHorizontally())
                    },
                ) {
                    PlaybackButtonsSlotContent(isCompact, isRestartAvailable, callbacks)
                }
            }
        } else {
            DownloadStvButton(isCompact, callbacks.onDownloadStvApp)
        }
    }
}

/**
 * The buttons beside Watch Live while the channel is playing: the restart button when the
 * programme can be restarted.
 */
@Composable
private fun PlaybackButtonsSlotContent(
    isCompact: Boolean,
    isRestartAvailable: Boolean,
    callbacks: Callbacks,
) {
    // The gap between slot buttons matches the gap between Watch Live and the slot.
    Row(horizontalArrangement = Arrangement.spacedBy(if (isCompact) spacing_04 else spacing_03)) {
        // canWatch is always true here, because the slot only exists while the channel is playing.
        if (isRestartAvailable) {
            RestartPlaybackButton(canWatch = true, onClick = callbacks.onRestartPlayback)
        }
    }
}
