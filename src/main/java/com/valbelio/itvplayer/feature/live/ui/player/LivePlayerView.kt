/*
 * Hosts a caller-owned media3 PlayerView in Compose, filling the available space and forwarding
 * taps to onClick without a ripple.
 */
package com.valbelio.itvplayer.feature.live.ui.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView

import com.valbelio.itvplayer.core.ui.utils.noRippleClickable

@Composable
fun PlayerView(
    view: PlayerView,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The factory returns the passed-in view rather than creating one, so the caller owns its
    // lifetime.
    AndroidView(
        factory = { view },
        modifier = modifier
            .fillMaxSize()
            .noRippleClickable { onClick() })
}
