/*
 * Maps a window size class to onboarding dimensions. The `when` is an expression, so a new
 * WindowSize value without a branch fails to compile. Compact and Medium share the 40×118 dp logo
 * and differ only in padding.
 */
package com.valbelio.itvplayer.ui.profile.onboarding

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07

internal fun onboardingDimensionDecider(windowSize: WindowSize): OnboardingDimension =
    when (windowSize) {
        WindowSize.Compact -> OnboardingDimension(
            itvLogoHeight = 40.dp,
            itvLogoWidth = 118.dp,
            titleSubtitleHorizontalPadding = spacing_05,
        )
        WindowSize.Medium -> OnboardingDimension(
            itvLogoHeight = 40.dp,
            itvLogoWidth = 118.dp,
            titleSubtitleHorizontalPadding = spacing_07,
        )
        // Expanded enlarges the logo to 53×157 dp, keeping about the same aspect ratio as 40×118.
        WindowSize.Expanded -> OnboardingDimension(
            itvLogoHeight = 53.dp,
            itvLogoWidth = 157.dp,
            titleSubtitleHorizontalPadding = spacing_07,
        )
    }
