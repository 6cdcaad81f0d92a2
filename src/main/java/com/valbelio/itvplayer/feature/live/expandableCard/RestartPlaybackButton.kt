/*
 * Draws a restart button through the shared PlaybackButton with a fixed 18 dp icon and neutral
 * colours, choosing only its label from the two flags.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.neutral500
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.R

@Composable
fun RestartPlaybackButton(
    canWatch: Boolean,
    isLive: Boolean = false,
    onClick: () -> Unit,
) {
    // Only a watchable programme that is not live reads "WATCH FROM START". For example, canWatch
    // true with isLive true gives "RESTART", and so does canWatch false with either value.
    val buttonText = if (canWatch && !isLive) "WATCH FROM START" else "RESTART"

    PlaybackButton(
        size = DpSize(18.dp, 18.dp),
        icon = R.drawable.ic_itvx_restart_episode,
        backgroundColor = neutral100,
        iconTint = neutral500,
        text = buttonText,
        textColor = textPrimary,
        isBody1 = false,
        onClick = onClick,
    )
}
