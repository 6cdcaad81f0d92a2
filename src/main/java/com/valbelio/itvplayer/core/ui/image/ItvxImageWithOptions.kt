/*
 * Turns an image id, a size and optional image options into a URL with getImageUrlByOptions, then
 * shows that URL through ItvxImage. Each null option is replaced by its parameter default, so
 * passing null or leaving the argument out builds the same URL. The ratio also sets which
 * orientation of placeholder ItvxImage uses.
 */
package com.valbelio.itvplayer.core.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun ItvxImageWithOptions(
    imageId: String,
    size: ImageSize,
    modifier: Modifier = Modifier,
    ic: ImageClass? = ImageClass.RailPromoLandscape,
    ratio: AspectRatio? = AspectRatio.Landscape,
    treatment: ImageTreatment? = ImageTreatment.Title,
    fallback: ImageFallback? = ImageFallback.Standard,
    scale: ContentScale = ContentScale.Crop,
    painter: Painter? = null,
    placeholderLandscape: Boolean = true,
    onClick: (() -> Unit)? = null,
    alignment: Alignment = Alignment.Center

) {
    // A null option takes the same default as getImageUrlByOptions.
    val imageUrl = getImageUrlByOptions(
        imageId,
        size,
        ic ?: ImageClass.RailPromoLandscape,
        ratio ?: AspectRatio.Landscape,
        treatment ?: ImageTreatment.Title,
        fallback ?: ImageFallback.Standard,
    )

    // A null ratio is treated as landscape, as above; it only decides the
    // placeholder orientation.
    val landscape = (ratio ?: AspectRatio.Landscape).isLandscape()

    // The other arguments are passed on unchanged, except contentDescription. That is always null
    // here because this function has no parameter for it.
    ItvxImage(
        url = imageUrl,
        modifier = modifier,
        scale = scale,
        landscape = landscape,
        painter = painter,
        placeholderLandscape = placeholderLandscape,
        contentDescription = null,
        onClick = onClick, alignment = alignment

    )
}
