package com.valbelio.itvplayer.core.ui.herocarousel

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass

/**
 * A data class dedicated to storing the layout constants used in the HeroCarousel composable.
 */
@Stable
data class HeroStrategy(
    val heroImageClass: ImageClass,
    val heroImageRequestAspectRatio: AspectRatio,
    val backgroundGradient: Brush,
    val contentVerticalPadding: Dp,
    val contentHorizontalPadding: Dp,
    val contentsPosition: Alignment,
    val contentsAlignment: Alignment.Horizontal,
    val titleHeightPercentage: Float,
    val titlePaddingTop: Dp,
    val metaDataGroupTopPadding: Dp,
    val metaDataWidthPercentage: Float,
    val textAlignment: TextAlign,
    val genreAndSeriesTopPadding: Dp,
    val platformLogoHasSpaceBetween: Boolean,
    val platformLogoPadding: Dp,
    val platformLogoAlignment: Alignment,
    val contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes val imagePlaceholder: Int = R.drawable.itvx_image_placeholder_portrait
)
