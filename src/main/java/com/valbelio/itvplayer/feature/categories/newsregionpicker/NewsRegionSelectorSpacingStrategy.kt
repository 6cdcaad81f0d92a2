/*
 * Groups the spacing and padding values used to lay out the news region selector.
 */
package com.valbelio.itvplayer.feature.categories.newsregionpicker

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Stable lets Compose skip recomposition when an equal instance is passed again.
 */
@Stable
data class NewsRegionSelectorSpacingStrategy(
    val screenMargin: Dp,
    val toolbarToTitleSpacing: Dp,
    val titleToGridSpacing: Dp,
    val gridToSeparatorSpacing: Dp,
    val separatorToSignInBoxSpacing: Dp,
    val regionItemsInternalPadding: Dp,
    val regionNameHorizontalPadding: Dp,
    val signInHeaderPaddingBottom: Dp,
    val signInDescriptionPaddingBottom: Dp,
)
