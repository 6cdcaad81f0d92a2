/*
 * Draws a small overlay for a preview player, with a mute toggle and a fullscreen icon in the
 * bottom trailing corner. User input goes out through `onAction`, and the shown state comes in
 * through `muted`.
 */
package com.valbelio.itvplayer.feature.live.ui.player.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.feature.live.R

@Composable
fun PreviewControls(
    modifier: Modifier = Modifier,
    muted: Boolean,
    title: String,
    onAction: (PlayerControlsAction) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The weighted spacer takes all leftover height in the full-size column, which pushes the
        // row to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .padding(spacing_02),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weighted spacer absorbs the row's free width, so both icons sit at the trailing
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            // The icon shows the current state, while the description names what a tap will do:
            // when unmuted, it shows the unmuted glyph and announces "mute".
            val muteIcon = if (!muted) {
                painterResource(R.drawable.ic_itvx_unmuted)
            } else {
                painterResource(R.drawable.ic_itvx_muted)
            }

            val muteDescription = if (!muted) {
                stringResource(R.string.talkback_action_mute)
            } else {
                stringResource(R.string.talkback_action_unmute)
            }

            // A tap only emits ToggleMute, and the icon changes when the caller passes a new
            // `muted` value.
            Icon(
                painter = muteIcon,
                contentDescription = muteDescription,
                modifier = Modifier
                    .clickable { onAction(PlayerControlsAction.ToggleMute) }
                    .padding(spacing_04),
                tint = Color.White,
            )

            val expandIcon = painterResource(R.drawable.ic_itvx_fullscreen)
            // The programme title fills the description's format argument.
            val expandDescription = stringResource(R.string.talkback_action_expand_button, title)

            // The caller's modifier goes here, not on the column, so any expand click handling
            // must come through it. Without one, this icon does nothing when tapped.
            Icon(
                painter = expandIcon,
                contentDescription = expandDescription,
                modifier = modifier.padding(spacing_04),
                tint = Color.White,
            )
        }
    }
}
