/*
 * Draws a 16:9 live-channel preview that shows either a static placeholder image or an embedded
 * ExoPlayer PlayerView with mute and expand icons overlaid at the bottom right. The Player comes
 * from playerProvider each time, both when the view is created and on every recomposition, so the
 * caller owns the Player. Taps on the video and on the expand icon both call
 * previewCallbacks.onPlayClick, and the mute icon calls onMuteClicked. No state is held here: the
 * muted flag and the placeholder choice come from the caller on each recomposition.
 */
package com.valbelio.itvplayer.feature.live

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.valbelio.itvplayer.core.ui.theme.Spacing_02
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The value 16 / 9 is about 1.778, so this rounded ratio makes the box height roughly width /
 * 1.78, for example 178 dp wide gives 100 dp tall.
 */
const val ASPECT_RATIO_16_9 = 1.78f

@Composable
fun LivePreviewPlayerView(
    modifier: Modifier = Modifier,
    playerProvider: () -> Player?,
    shouldShowPlaceholder: Boolean,
    isPlayerMuted: Boolean,
    channelName: String,
    previewCallbacks: PreviewCallbacks,
) {
    println("<<<<< LivePReviewPlayerView : $playerProvider, $shouldShowPlaceholder, $isPlayerMuted, $channelName, $previewCallbacks")
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ASPECT_RATIO_16_9),
        contentAlignment = Alignment.TopStart,
    ) {
        // When the placeholder is shown, no PlayerView exists, so neither the player nor the
        // overlay icons are composed.
        if (shouldShowPlaceholder) {
            Image(
                painter = painterResource(id = R.drawable.player_placeholder),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        } else {
            // The factory runs only once per view instance, while update runs after it and on
            // every recomposition, which keeps the view bound to whatever playerProvider returns
            // now.
            AndroidView(
                modifier = Modifier.clickable { previewCallbacks.onPlayClick() },
                factory = { context: Context ->
                    PlayerView(context)
                        .apply {
                            // This keeps the last frame visible when the player is reset or
                            // swapped, instead of showing a blank surface.
                            setKeepContentOnPlayerReset(true)
                            player = playerProvider()
                            // The built-in controls are hidden, so the clickable modifier above
                            // and the overlay icons are the only ways to interact with the view.
                            useController = false
                            setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                        }
                },
                update = {
                    // Detach first so the view rebinds to the current player
                    it.player = null
                    it.player = playerProvider()
                },
            )
            // The Row is declared after the AndroidView inside the Box, so it is drawn on top of
            // the video.
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .padding(Spacing_02),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label describes the action a tap performs rather than the current state, so
                // a muted player announces "unmute".
                val (volumeIcon, a11yMuteUnmuteLabel) =
                    if (isPlayerMuted) Pair(
                        R.drawable.ic_itvx_muted,
                        stringResource(id = R.string.talkback_action_unmute),
                    )
                    else Pair(
                        R.drawable.ic_itvx_unmuted,
                        stringResource(id = R.string.talkback_action_mute),
                    )

                Icon(
                    painter = painterResource(id = volumeIcon),
                    contentDescription = a11yMuteUnmuteLabel,
                    modifier = Modifier
                        .clickable { previewCallbacks.onMuteClicked() }
                        .padding(Spacing_04),
                    tint = Color.White,
                )

                val actionExpandIcon = R.drawable.ic_itvx_fullscreen
                // The channel name is passed as a format argument so the accessibility label can
                // say which channel will expand.
                val a11yTalkbackLabel =
                    stringResource(id = R.string.talkback_action_expand_button, channelName)

                Icon(
                    painter = painterResource(id = actionExpandIcon),
                    contentDescription = a11yTalkbackLabel,
                    modifier = Modifier
                        .clickable { previewCallbacks.onPlayClick() }
                        .padding(Spacing_04),
                    tint = Color.White,
                )
            }
        }
    }
}
