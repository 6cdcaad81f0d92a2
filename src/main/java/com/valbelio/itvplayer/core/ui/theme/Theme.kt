/*
 * Wraps content in a MaterialTheme that uses a fixed dark palette built from the colour constants.
 * Typography is chosen by window width: compact width gets smartPhoneTypography, and every other
 * size gets tabletTypography.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo

/**
 * The primary and surface roles share backgroundPrimary. Roles left out here, such as error, keep
 * darkColors' defaults.
 */
val darkColorPalette = darkColors(
    primary = backgroundPrimary,
    primaryVariant = backgroundSecondary,
    secondary = backgroundSecondary,
    // Background color for larger layouts like the app screen
    background = backgroundSecondary,
    surface = backgroundPrimary,
    onPrimary = textPrimary,
    onSecondary = textPrimary,
    onBackground = textPrimary,
    onSurface = textPrimary,
)

/**
 * Main theme.
 */
@Composable
fun ItvTheme(
    content: @Composable () -> Unit,
) {
    // The when expression matches only Compact explicitly, so any other WindowSize value falls
    // through to tabletTypography.
    MaterialTheme(
        colors = darkColorPalette,
        typography = when (rememberWindowInfo().screenWidthInfo) {
            is WindowSize.Compact -> smartPhoneTypography
            else -> tabletTypography
        },
        shapes = shapes,
        content = content,
    )
}
