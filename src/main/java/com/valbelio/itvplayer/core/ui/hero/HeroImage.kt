/*
 * Draws the hero artwork at the end side of a row, taking its width share, aspect ratio and
 * gradient overlays from a HeroStrategy. A leading Spacer fills the share the strategy does not
 * give to the image. The image is then shaded with a vertical gradient and, when the strategy
 * supplies horizontal stops, with a horizontal one as well.
 */
package com.valbelio.itvplayer.core.ui.hero

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.valbelio.itvplayer.core.ui.extensions.brushOver
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions

@Composable
fun HeroImage(
    imageUrl: String,
    strategy: HeroStrategy,
    modifier: Modifier = Modifier,
) {
    // wrapContentHeight with Top alignment lets the box take the row's own height and keeps it at
    // the top when the parent offers more.
    Box(
        modifier = modifier.wrapContentHeight(align = Alignment.Top),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The spacer takes the complement of the image share: with an imageWidthPercentage of
            // 0.6 it fills 0.4 of the available width, which pushes the image toward the end.
            Spacer(modifier = Modifier.fillMaxWidth(1f - strategy.imageWidthPercentage))
            // The colour stop lists are spread into the gradient builders as varargs. thenIf skips
            // the horizontal overlay when its list is empty, but the vertical overlay is always
            // added.
            ItvxImageWithOptions(
                imageId = imageUrl,
                size = ImageSize.Big,
                modifier = Modifier
                    .aspectRatio(strategy.imageAspectRatio)
                    .fillMaxWidth(strategy.imageWidthPercentage)
                    .brushOver(
                        brush = Brush.verticalGradient(
                            *strategy.verticalColourStops.toTypedArray(),
                        ),
                    )
                    .thenIf(
                        strategy.horizontalColourStops.isNotEmpty(),
                        Modifier.brushOver(
                            brush = Brush.horizontalGradient(
                                *strategy.horizontalColourStops.toTypedArray(),
                            ),
                        ),
                    ),
                ic = ImageClass.HeroMobile,
                ratio = AspectRatio.Landscape,
                treatment = ImageTreatment.None,
                fallback = ImageFallback.Standard,
            )
        }
    }
}
