package com.valbelio.itvplayer.feature.myitvx.continuewatching

/**
 * The continue watching item's styles for each window: the phone defaults; tablets give the
 * thumbnail less of the width and show the synopsis without expanding it.
 */
object Styles {
    val mobilePortraitStyles: ContinueWatchingItemStyles = ContinueWatchingItemStyles()

    val tabletLandscapeStyles: ContinueWatchingItemStyles =
        mobilePortraitStyles.copy(guidelineStartFraction = 0.3f, isSynopsesExpandableVisible = false)

    val tabletPortraitStyles: ContinueWatchingItemStyles =
        mobilePortraitStyles.copy(guidelineStartFraction = 0.35f, isSynopsesExpandableVisible = false)
}
