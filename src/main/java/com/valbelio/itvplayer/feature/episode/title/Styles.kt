package com.valbelio.itvplayer.feature.episode.title

import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.Spacing_00
import com.valbelio.itvplayer.core.ui.theme.Spacing_06
import com.valbelio.itvplayer.core.ui.theme.Spacing_07
import com.valbelio.itvplayer.core.ui.theme.TabletTypography

/**
 * Predefined [TitleStyles] for phone and tablet layouts.
 */
object Styles {

    /**
     * [TitleStyles] to be applied on a mobile in portrait mode.
     */
    val mobilePortraitStyles = TitleStyles()

    /**
     * [TitleStyles] to be applied on a tablet in landscape mode.
     */
    val tabletLandscapeStyles = mobilePortraitStyles.copy(
        isProgressBarBelowThumbnailVisible = false,
        isSynopsesExpandableVisible = false,
        thumbnailWidth = 295.dp,
        thumbnailPaddingStart = Spacing_00,
        downloadButtonPaddingEnd = Spacing_07,
        thumbnailPaddingVertical = 0.dp,
        paddingHorizontal = Spacing_06,
        titleStyle = TabletTypography.body1
    )

    /**
     * [TitleStyles] to be applied on a tablet in portrait mode.
     */
    val tabletPortraitStyles = tabletLandscapeStyles.copy(
        isProgressBarBelowThumbnailVisible = false,
        isSynopsesExpandableVisible = false,
        thumbnailWidth = 250.dp,
        thumbnailPaddingVertical = Spacing_00,
        paddingHorizontal = Spacing_06,
        titleStyle = TabletTypography.body1
    )
}
