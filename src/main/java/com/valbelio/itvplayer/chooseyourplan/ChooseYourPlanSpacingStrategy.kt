/*
 * Holds the Dp spacings the choose-your-plan layout uses for one kind of window.
 */
package com.valbelio.itvplayer.chooseyourplan

import androidx.compose.ui.unit.Dp

data class ChooseYourPlanSpacingStrategy(
    val screenMargin: Dp,
    val toolbarToTitleSpacing: Dp,
    val subscriptionBoxInternalPadding: Dp,
    val benefitsListHorizontalPadding: Dp,
    val benefitsListVerticalPadding: Dp,
)
