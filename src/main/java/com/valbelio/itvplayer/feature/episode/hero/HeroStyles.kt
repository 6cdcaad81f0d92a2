/*
 * Holds the hero layout values for one screen style; Styles supplies the presets.
 */
package com.valbelio.itvplayer.feature.episode.hero

import androidx.compose.ui.unit.Dp

data class HeroStyles(
    val heroButtonsAndProgressBarRowWidth: Dp?,
    val aboutShowExpandableVisible: Boolean,
    val heroAboutThisShowTabletSectionWidth: Dp,
    val gradientStartPercentage: Float,
    val contentPaddingTop: Dp,
)
