/*
 * Wraps profile-screen content in a MaterialTheme with a fixed dark palette and a typography
 * chosen by screen width.
 */
package com.valbelio.itvplayer.ui.profile.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.backgroundInverse
import com.valbelio.itvplayer.core.ui.theme.shapes
import com.valbelio.itvplayer.core.ui.theme.smartPhoneTypography
import com.valbelio.itvplayer.core.ui.theme.tabletTypography
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * The profile background colour fills primary, its variant, secondary and background, while
 * surface takes the shared inverse background; every on-colour is the primary text colour.
 */
private val profileColors = darkColors(
    primary = profileBackgroundPrimary,
    primaryVariant = profileBackgroundPrimary,
    surface = backgroundInverse,
    secondary = profileBackgroundPrimary,
    background = profileBackgroundPrimary,
    onPrimary = textPrimary,
    onSecondary = textPrimary,
    onBackground = textPrimary,
    onSurface = textPrimary,
)

@Composable
fun ItvProfileTheme(content: @Composable () -> Unit) {
    val windowInfo = rememberWindowInfo()
    // Compact widths get the smartphone typography; any other width class gets the tablet one.
    val typography = if (windowInfo.screenWidthInfo is WindowSize.Compact) {
        smartPhoneTypography
    } else {
        tabletTypography
    }

    MaterialTheme(
        colors = profileColors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}
