/*
 * Chooses the postcode landing screen's spacing from the screen layout and from whether the screen
 * was opened from settings. Each call builds a new PostcodeLandingStrategy. Only screenTopPadding
 * depends on the settings flag. Tablets get zero start and end padding, and headerBottomPadding
 * and contentVerticalSpacing are spacing_06 in every branch.
 */
@file:JvmName("PostcodeLandingStrategyKt")

package com.valbelio.itv.feature.postcode

import com.valbelio.itvplayer.core.ui.common.WindowInfo.ScreenLayout
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_09
import com.valbelio.itvplayer.core.ui.theme.spacing_10
import com.valbelio.itvplayer.core.ui.theme.spacing_11
import com.valbelio.itvplayer.core.ui.theme.spacing_12

fun getPostcodeLandingStrategy(
    screenLayout: ScreenLayout,
    isOpenedFromSettings: Boolean
): PostcodeLandingStrategy {
    // Only the two tablet layouts get their own values; any other ScreenLayout value, including
    // one added later, falls to the else branch without a compile error.
    return when (screenLayout) {
        ScreenLayout.TABLET_PORTRAIT -> PostcodeLandingStrategy(
            screenTopPadding = if (isOpenedFromSettings) {
                spacing_09
            } else {
                spacing_12
            },
            screenStartPadding = spacing_00,
            screenEndPadding = spacing_00,
            headerVerticalSpacing = spacing_05,
            headerBottomPadding = spacing_06,
            contentVerticalSpacing = spacing_06
        )

        ScreenLayout.TABLET_LANDSCAPE -> PostcodeLandingStrategy(
            screenTopPadding = if (isOpenedFromSettings) {
                spacing_06
            } else {
                spacing_11
            },
            screenStartPadding = spacing_00,
            screenEndPadding = spacing_00,
            headerVerticalSpacing = spacing_05,
            headerBottomPadding = spacing_06,
            contentVerticalSpacing = spacing_06
        )

        else -> PostcodeLandingStrategy(
            screenTopPadding = if (isOpenedFromSettings) {
                // For example, a non-tablet layout opened from settings gets top padding
                // spacing_03, or spacing_10 otherwise.
                spacing_03
            } else {
                spacing_10
            },
            screenStartPadding = spacing_05,
            screenEndPadding = spacing_05,
            headerVerticalSpacing = spacing_03,
            headerBottomPadding = spacing_06,
            contentVerticalSpacing = spacing_06
        )
    }
}
