/*
 * Holds the Dp paddings and spacings for the postcode landing screen, split into outer screen
 * insets and content spacers.
 */
package com.valbelio.itv.feature.postcode

import androidx.compose.ui.unit.Dp

data class PostcodeLandingStrategy(
    // Screen paddings
    val screenTopPadding: Dp,
    val screenStartPadding: Dp,
    val screenEndPadding: Dp,
    // Content spacers
    val headerVerticalSpacing: Dp,
    val headerBottomPadding: Dp,
    val contentVerticalSpacing: Dp
)
