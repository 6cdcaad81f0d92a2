/*
 * Groups the logo height, logo width and title padding for onboarding.
 */
package com.valbelio.itvplayer.ui.profile.onboarding

import androidx.compose.ui.unit.Dp

internal data class OnboardingDimension(
    val itvLogoHeight: Dp,
    val itvLogoWidth: Dp,
    val titleSubtitleHorizontalPadding: Dp,
)
