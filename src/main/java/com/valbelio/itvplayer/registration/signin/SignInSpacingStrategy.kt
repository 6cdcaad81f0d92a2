package com.valbelio.itvplayer.registration.signin

import androidx.compose.ui.unit.Dp

/**
 * Spacing values used to lay out the sign-in screen.
 */
data class SignInSpacingStrategy(
    val titleTopSpacing: Dp,
    val titleBottomSpacing: Dp,
    val buttonTopSpacing: Dp
)
