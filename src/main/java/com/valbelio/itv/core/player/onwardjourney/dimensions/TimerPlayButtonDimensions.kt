package com.valbelio.itv.core.player.onwardjourney.dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sealed class that defines dimensions for the TimerPlayButton composable
 * on different device types.
 *
 * @property buttonSize the size of the Button
 * @property iconContainerSize the size of the container for the timer/play icon
 * @property iconWidth the width of the timer/play icon
 * @property iconHeight the height of the timer/play icon
 * @property offset the offset of the timer icon from center to compensate for the internal padding
 */
sealed class TimerPlayButtonDimensions (
    val buttonSize : Dp,
    val iconContainerSize : Dp,
    val iconWidth : Dp,
    val iconHeight: Dp,
    val offset : Dp,
) {
    /**
     * A 20x26dp icon in a 32dp container leaves 6dp spare per side horizontally and 3dp
     * vertically.
     */
    object MobileButtonDimensions : TimerPlayButtonDimensions(
        buttonSize = 60.dp,
        iconContainerSize = 32.dp,
        iconWidth = 20.dp,
        iconHeight = 26.dp,
        offset = 2.dp
    )

    /**
     * On tablet, a 30x40dp icon in a 48dp container leaves 9dp and 4dp per side; offset doubles to
     * 4dp.
     */
    object TabletButtonDimensions : TimerPlayButtonDimensions(
        buttonSize = 88.dp,
        iconContainerSize = 48.dp,
        iconWidth = 30.dp,
        iconHeight = 40.dp,
        offset = 4.dp
    )
}
