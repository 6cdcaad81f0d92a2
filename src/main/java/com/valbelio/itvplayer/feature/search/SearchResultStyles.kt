/*
 * Groups a search result row's layout and text settings into one immutable value; every field has
 * a default, so callers override only what differs with named arguments or copy().
 */
package com.valbelio.itvplayer.feature.search

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.body3Smartphone
import com.valbelio.itvplayer.core.ui.theme.smartPhoneTypography
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_05

data class SearchResultStyles(
    val isProgressBarBelowThumbnailVisible: Boolean = true,
    val isSynopsesExpandableVisible: Boolean = true,
    val thumbnailWidth: Dp = 130.dp,
    val thumbnailPaddingStart: Dp = spacing_05,
    val downloadButtonPaddingEnd: Dp = spacing_05,
    val thumbnailPaddingVertical: Dp = spacing_05,
    val paddingHorizontal: Dp = spacing_00,
    val titleStyle: TextStyle = smartPhoneTypography.body2,
    val aspectRatio: Float = 1.77778f,
    val licenseExpiry: TextStyle = smartPhoneTypography.body3Smartphone(),
    val playbackCountdown: TextStyle = smartPhoneTypography.body3Smartphone(),
)
