package com.valbelio.itvplayer.core.ui.tabRow.fullwidth

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * A `ITVXFullWidthTabDimensions` holds dimensions values used by the full width tab layout.
 *
 * @property horizontalPadding Amount of padding to be applied to the start and end of the tabs.
 * @property topPadding Amount of padding applied to the top of the tabs.
 * @property bottomPadding Amount of padding applied to the bottom of the tabs.
 */
data class ITVXFullWidthTabDimensions(
    val horizontalPadding: Dp,
    val topPadding: Dp,

    val bottomPadding: Dp,
)

// Phone dimensions
private val phoneDimensions: Lazy<ITVXFullWidthTabDimensions> =
    lazy {
        /**
         * Being lazy, these values are created only on first use.
         */
        ITVXFullWidthTabDimensions(
            horizontalPadding = 16.dp,
            topPadding = 0.dp,
            bottomPadding = 0.dp
        )
    }
// Tablet dimensions
private val tabletDimensions: Lazy<ITVXFullWidthTabDimensions> =
    lazy {
        ITVXFullWidthTabDimensions(
            horizontalPadding = 0.dp,
            topPadding = 0.dp,
            bottomPadding = 0.dp
        )
    }

/**
 * Selects the correct Full width tab dimensions depending on the current screen config.
 *
 * @param screenConfiguration The current screen configuration.
 * @return                    The correct Full width tab dimensions for the current screen config.
 */
internal fun createITVXFullWidthTabDimensions(
    screenConfiguration: WindowInfo
): ITVXFullWidthTabDimensions {
    // Tablets get no horizontal inset and phones 16.dp; neither adds top or bottom padding.
    return if (screenConfiguration.isTablet) {
        // Each lazy builds its instance once, so every call returns the same object for that
        // device type.
        tabletDimensions.value
    } else {
        phoneDimensions.value
    }
}
