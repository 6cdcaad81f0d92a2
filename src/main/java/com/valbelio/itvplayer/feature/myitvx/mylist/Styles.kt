package com.valbelio.itvplayer.feature.myitvx.mylist

/**
 * The my list item's styles for each window: the phone defaults; tablets give the thumbnail less
 * of the width and show the synopsis without expanding it.
 */
object Styles {
    val mobilePortraitStyles: MyListItemStyles = MyListItemStyles()

    val tabletLandscapeStyles: MyListItemStyles =
        mobilePortraitStyles.copy(guidelineStartFraction = 0.3f, isSynopsesExpandableVisible = false)

    val tabletPortraitStyles: MyListItemStyles =
        mobilePortraitStyles.copy(guidelineStartFraction = 0.35f, isSynopsesExpandableVisible = false)
}
