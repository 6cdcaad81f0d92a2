/*
 * Builds the episode tab dimensions for a screen layout, with one hard-coded set per tablet
 * orientation and one for every other layout. Unlike the about and more-like-this factories, it is
 * @Composable and builds a new object on each call. It must run inside a composition because the
 * download column width is measured from a localized string in the current caption style.
 */
@file:JvmName("EpisodeTabDimensionsKt")

package com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_09
import com.valbelio.itvplayer.feature.programme.R

@Composable
internal fun createEpisodeTabDimensions(layout: WindowInfo.ScreenLayout): EpisodeTabDimensions {
    // Width of the download size label measured for a wide sample value.
    val downloadTextSizeDp = measureTextWidth(
        stringResource(R.string.download_size, 8888),
        MaterialTheme.typography.caption
    )
    // All three sets share the measured download width; they differ in padding, the image's share
    // of the row and the text line limits.
    return when (layout) {
        // Portrait tablet gives the image about 30% of the width and allows three title lines and
        // five description lines.
        WindowInfo.ScreenLayout.TABLET_PORTRAIT -> EpisodeTabDimensions(
            horizontalPadding = spacing_07,
            dropDownMinWidth = 180.dp,
            bottomPadding = spacing_06,
            itemPadding = spacing_04,
            imageWidthPercentage = 0.3015f,
            imageAspectRatio = 1.58f,
            playIconSize = 48.dp,
            playIconInsidePadding = 14.dp,
            maxTitleTextLines = 3,
            maxDescriptionTextLines = 5,
            downloadColumnMinWidth = downloadTextSizeDp
        )
        // Landscape tablet drops the image share to about 20% and caps text at two title lines and
        // four description lines. The 48.dp play icon and the 1.58 ratio match portrait.
        WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> EpisodeTabDimensions(
            horizontalPadding = spacing_09,
            dropDownMinWidth = 180.dp,
            bottomPadding = spacing_06,
            itemPadding = spacing_04,
            imageWidthPercentage = 0.2003f,
            imageAspectRatio = 1.58f,
            playIconSize = 48.dp,
            playIconInsidePadding = 14.dp,
            maxTitleTextLines = 2,
            maxDescriptionTextLines = 4,
            downloadColumnMinWidth = downloadTextSizeDp
        )
        else -> EpisodeTabDimensions(
            horizontalPadding = spacing_05_5,
            dropDownMinWidth = 160.dp,
            bottomPadding = spacing_05,
            itemPadding = spacing_06,
            imageWidthPercentage = 0.4017f,
            imageAspectRatio = 1.57f,
            playIconSize = 32.dp,
            playIconInsidePadding = 6.dp,
            maxTitleTextLines = 3,
            maxDescriptionTextLines = 5,
            downloadColumnMinWidth = downloadTextSizeDp
        )
    }
}
