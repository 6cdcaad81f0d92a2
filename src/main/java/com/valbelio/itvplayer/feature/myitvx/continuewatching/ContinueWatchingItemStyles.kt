/*
 * Holds layout and text-style settings for a continue-watching row, with defaults taken from the
 * theme's spacing tokens and smartphone typography.
 */
package com.valbelio.itvplayer.feature.myitvx.continuewatching

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.theme.smartPhoneTypography
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

/**
 * guidelineStartFraction defaults to 0.45, and both Boolean flags default to true, so the progress
 * bar under the thumbnail and the expandable synopsis show unless a caller overrides them, for
 * instance through copy.
 */
data class ContinueWatchingItemStyles(
    val guidelineStartFraction: Float = 0.45f,
    val isProgressBarBelowThumbnailVisible: Boolean = true,
    val isSynopsesExpandableVisible: Boolean = true,
    val thumbnailPaddingEnd: Dp = spacing_03,
    val contentPaddingBottom: Dp = spacing_00,
    val padding: Dp = spacing_05,
    val titleStyle: TextStyle = smartPhoneTypography.subtitle2,
    val metaDataStyle: TextStyle = smartPhoneTypography.body2,
    val aboutThisEpisodeStyle: TextStyle = smartPhoneTypography.body1,
    val descriptionStyle: TextStyle = smartPhoneTypography.body1,
    val titleTopMargin: Dp = spacing_00
)
