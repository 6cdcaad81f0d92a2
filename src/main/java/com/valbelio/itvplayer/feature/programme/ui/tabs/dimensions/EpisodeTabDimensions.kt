package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import androidx.compose.ui.unit.Dp

/**
 * All the values used in the episode tab.
 */
internal data class EpisodeTabDimensions(
    val horizontalPadding: Dp,
    val dropDownMinWidth: Dp,
    val bottomPadding: Dp,
    val itemPadding: Dp,
    val imageWidthPercentage: Float,
    val imageAspectRatio: Float,
    val playIconSize: Dp,
    val playIconInsidePadding: Dp,
    val maxTitleTextLines: Int,
    val maxDescriptionTextLines: Int,
    val downloadColumnMinWidth: Dp,
)
