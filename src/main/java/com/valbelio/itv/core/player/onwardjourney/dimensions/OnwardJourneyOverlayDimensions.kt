package com.valbelio.itv.core.player.onwardjourney.dimensions

import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * Sealed class that defines dimensions for the onward journey overlay
 * on different device types.
 *
 * @property horizontalPadding the horizontal padding of the overlay
 * @property verticalPadding the vertical padding of the overlay
 */
sealed class OnwardJourneyOverlayDimensions(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
) {

    /**
     * Mobile pairs spacing_05 horizontally with spacing_06 vertically.
     */
    object MobileOverlayDimensions :
        OnwardJourneyOverlayDimensions(
            horizontalPadding = spacing_05,
            verticalPadding = spacing_06,
        )

    /**
     * Only horizontal padding grows on tablet (spacing_07); vertical padding stays spacing_06,
     * matching mobile.
     */
    object TabletOverlayDimensions :
        OnwardJourneyOverlayDimensions(
            horizontalPadding = spacing_07,
            verticalPadding = spacing_06,
        )

}
