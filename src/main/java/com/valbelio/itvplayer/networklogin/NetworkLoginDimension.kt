package com.valbelio.itvplayer.networklogin

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * Immutable dimension configuration for network login screens.
 * Handles orientation-aware layout properties including width, padding, and component sizing.
 */
internal data class NetworkLoginDimension(
    // Content dimensions
    val contentWidthPortrait: Dp = 328.dp,
    val contentWidthLandscape: Dp = 328.dp,

    // Padding configurations
    val contentPaddingPortrait: Modifier = Modifier.padding(
        horizontal = spacing_05,
        vertical = spacing_07,
    ),
    val contentPaddingLandscape: Modifier = Modifier.padding(
        horizontal = spacing_05,
        vertical = spacing_07,
    ),

    // Component sizing
    val buttonMinHeight: Dp = 42.dp,
    val isLandscapeMode: Boolean = false,
) {
    // Computed properties based on orientation
    val contentWidth: Dp = if (isLandscapeMode) contentWidthLandscape else contentWidthPortrait
    /**
     * These derived values live in the class body, so copy(isLandscapeMode = true) works them out
     * again. They are left out of equals and hashCode.
     */
    val contentPadding: Modifier =
        if (isLandscapeMode) contentPaddingLandscape else contentPaddingPortrait
}

/** The dimensions for the window's orientation, kept until the window changes. */
@Composable
internal fun rememberNetworkLoginDimension(info: WindowInfo): NetworkLoginDimension =
    remember(info) { NetworkLoginDimension(isLandscapeMode = info.isLandscape) }
