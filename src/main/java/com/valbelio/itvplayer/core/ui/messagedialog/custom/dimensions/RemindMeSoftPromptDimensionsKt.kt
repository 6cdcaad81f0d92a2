/*
 * Maps a screen layout to one of three lazily built dimension sets for the remind-me soft prompt;
 * each set is created on first use and the same instance is returned afterwards.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions

import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * Phone and tablet portrait values are identical but are kept as separate sets.
 */
private val phoneDimensions by
    lazy {
        RemindMeSoftPromptDimensions(
            horizontalPadding = 50.dp,
            dialogWidthPercentage = 0.9f,
            dialogMinHeight = 300.dp,
            textHorizontalPadding = 40.dp,
        )
    }

private val tabletPortraitDimensions by
    lazy {
        RemindMeSoftPromptDimensions(
            horizontalPadding = 50.dp,
            dialogWidthPercentage = 0.9f,
            dialogMinHeight = 300.dp,
            textHorizontalPadding = 40.dp,
        )
    }

private val tabletLandscapeDimensions by
    lazy {
        RemindMeSoftPromptDimensions(
            horizontalPadding = 170.dp,
            dialogWidthPercentage = 0.5f,
            dialogMinHeight = 510.dp,
            textHorizontalPadding = 80.dp,
        )
    }

/**
 * TABLET_LANDSCAPE gets width 0.5 and a 510dp minimum height; any other layout, phone included,
 * falls to the phone set with 0.9 and 300dp.
 */
internal fun createRemindMeSoftPromptDimensions(screenLayout: WindowInfo.ScreenLayout): RemindMeSoftPromptDimensions {
  return when (screenLayout) {
    WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> tabletLandscapeDimensions
    WindowInfo.ScreenLayout.TABLET_PORTRAIT -> tabletPortraitDimensions
    else -> phoneDimensions
  }
}
