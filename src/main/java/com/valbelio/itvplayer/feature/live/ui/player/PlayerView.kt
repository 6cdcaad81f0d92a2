package com.valbelio.itvplayer.feature.live.ui.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.ui.utils.noRippleClickable

@Composable
fun PlayerView(
    playerView: PlayerView,
    channel: Channel,
    modifier: Modifier,
    onAction: (PlayerControlsAction) -> Unit,
) {
    // The factory returns the caller's PlayerView rather than building one, so the caller owns it.
    // The click lambda is remembered per onAction and channel, so each tap asks for the current
    // channel in full screen.
    AndroidView(
        factory = { playerView },
        modifier = modifier
            .fillMaxSize()
            .noRippleClickable(
                onClick = remember(
                    onAction,
                    channel
                ) { { onAction(LivePlayerControlsAction.ViewFullscreen(channel)) } },
            ),
    )
}
