/*
 * Builds two vertical gradient brushes from palette colours, running from top to bottom.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The brush is transparent at the top and reaches backgroundPrimary at 32.29% of its height.
 */
val gradientLinearPrimary = Brush.verticalGradient(
    0.0f to Color.Transparent,
    0.3229f to backgroundPrimary,
    1f to backgroundPrimaryLighter,
)

val gradientLinearSecondary = Brush.verticalGradient(
    0.0f to backgroundTertiary,
    1f to backgroundSecondary,
)
