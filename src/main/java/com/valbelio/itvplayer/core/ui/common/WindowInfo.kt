package com.valbelio.itvplayer.core.ui.common

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size class of one window dimension.
 */
sealed class WindowSize {
    object Compact : WindowSize()
    object Medium : WindowSize()
    object Expanded : WindowSize()

    companion object {
        /** Material breakpoints for widths: below 600dp Compact, below 840dp Medium. */
        fun fromWidth(width: Dp): WindowSize = when {
            width < 600.dp -> Compact
            width < 840.dp -> Medium
            else -> Expanded
        }

        /** Material breakpoints for heights: below 480dp Compact, below 900dp Medium. */
        fun fromHeight(height: Dp): WindowSize = when {
            height < 480.dp -> Compact
            height < 900.dp -> Medium
            else -> Expanded
        }
    }
}

/**
 * What a screen needs to know about its window: size classes, size, device kind and layout.
 */
class WindowInfo(
    screenWidthClass: WindowSize = WindowSize.Compact,
    screenHeightClass: WindowSize = WindowSize.Medium,
    val screenWidth: Dp = 0.dp,
    val screenHeight: Dp = 0.dp,
    val isTablet: Boolean = false,
    layout: ScreenLayout = if (isTablet) ScreenLayout.TABLET_PORTRAIT else ScreenLayout.MOBILE_PORTRAIT,
) {
    /** A window of the given device kind in portrait, with the size classes of that kind. */
    constructor(isTablet: Boolean) : this(
        screenWidthClass = if (isTablet) WindowSize.Medium else WindowSize.Compact,
        screenHeightClass = if (isTablet) WindowSize.Expanded else WindowSize.Medium,
        isTablet = isTablet,
    )

    val screenWidthInfo: WindowSize = screenWidthClass
    val screenHeightInfo: WindowSize = screenHeightClass
    val screenLayout: ScreenLayout = layout
    val isSmartphone: Boolean get() = !isTablet
    val isLandscape: Boolean
        get() = screenLayout == ScreenLayout.MOBILE_LANDSCAPE || screenLayout == ScreenLayout.TABLET_LANDSCAPE

    // Callers read these both as properties and as calls.
    @JvmName("tablet")
    fun isTablet(): Boolean = isTablet

    @JvmName("landscape")
    fun isLandscape(): Boolean = isLandscape

    @JvmName("smartphone")
    fun isSmartphone(): Boolean = isSmartphone

    enum class ScreenLayout { MOBILE_PORTRAIT, MOBILE_LANDSCAPE, TABLET_PORTRAIT, TABLET_LANDSCAPE, OTHER }

    companion object {
        /** Tablets are devices whose smallest side is at least 600dp, whatever the orientation. */
        fun from(configuration: Configuration): WindowInfo {
            val width = configuration.screenWidthDp.dp
            val height = configuration.screenHeightDp.dp
            val isTablet = configuration.smallestScreenWidthDp >= 600
            val layout = when (configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT ->
                    if (isTablet) ScreenLayout.TABLET_PORTRAIT else ScreenLayout.MOBILE_PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE ->
                    if (isTablet) ScreenLayout.TABLET_LANDSCAPE else ScreenLayout.MOBILE_LANDSCAPE
                else -> ScreenLayout.OTHER
            }
            return WindowInfo(
                WindowSize.fromWidth(width), WindowSize.fromHeight(height), width, height, isTablet, layout,
            )
        }
    }
}

@Composable
fun rememberWindowInfo(): WindowInfo {
    val configuration = LocalConfiguration.current
    return remember(
        configuration.screenWidthDp,
        configuration.screenHeightDp,
        configuration.smallestScreenWidthDp,
        configuration.orientation,
    ) { WindowInfo.from(configuration) }
}
