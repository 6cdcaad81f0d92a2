package com.valbelio.itvplayer.feature.episode.title

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.SmartPhoneTypography
import com.valbelio.itvplayer.core.ui.theme.Spacing_00
import com.valbelio.itvplayer.core.ui.theme.Spacing_05

/**
 * All parameters needed to configure the UI of an episode title.
 *
 * @param isProgressBarBelowThumbnailVisible is progress bar displayed below episode thumbnail.
 * @param isSynopsesExpandableVisible is synopses displayed inside expandable tile or not.
 * @param thumbnailWidth episode thumbnail width.
 * @param thumbnailPaddingStart start padding for episode thumbnail.
 * @param downloadButtonPaddingEnd end padding for download button.
 * @param thumbnailPaddingVertical vertical padding for episode thumbnail.
 * @param paddingHorizontal start and end padding for text displayed.
 * @param titleStyle [TextStyle] for episode title.
 */
data class TitleStyles(
    val isProgressBarBelowThumbnailVisible: Boolean = true,
    val isSynopsesExpandableVisible: Boolean = true,
    val thumbnailWidth: Dp = 130.dp,
    val thumbnailPaddingStart: Dp = Spacing_05,
    val downloadButtonPaddingEnd: Dp = Spacing_05,
    val thumbnailPaddingVertical: Dp = Spacing_05,
    val paddingHorizontal: Dp = Spacing_00,
    val titleStyle: TextStyle = SmartPhoneTypography.body2
)
