/*
 * Defines three HeroStyles presets, each built by copy from the one declared before it. Object
 * properties initialize in declaration order, so a preset must follow its base.
 */
package com.valbelio.itvplayer.feature.episode.hero

import androidx.compose.ui.unit.dp

object Styles {
    /**
     * Sets a null row width and a 0.dp section width; both tablet presets replace these.
     */
    val mobilePortraitStyles: HeroStyles =
        HeroStyles(
            heroAboutThisShowTabletSectionWidth = 0.dp,
            heroButtonsAndProgressBarRowWidth = null,
            gradientStartPercentage = 0.7f,
            contentPaddingTop = 196.dp,
            aboutShowExpandableVisible = true,
        )

    /**
     * Overrides all five fields, so it takes no values from mobilePortraitStyles.
     */
    val tabletLandscapeStyles: HeroStyles =
        mobilePortraitStyles
            .copy(
                heroButtonsAndProgressBarRowWidth = 300.dp,
                gradientStartPercentage = 0.4f,
                contentPaddingTop = 330.dp,
                aboutShowExpandableVisible = false,
                heroAboutThisShowTabletSectionWidth = 280.dp,
            )

    /**
     * Keeps the landscape widths and the 330.dp padding. It restores the expandable flag and the
     * 0.7f gradient of mobile portrait.
     */
    val tabletPortraitStyles = tabletLandscapeStyles.copy(
        aboutShowExpandableVisible = true,
        gradientStartPercentage = 0.7f
    )
}
