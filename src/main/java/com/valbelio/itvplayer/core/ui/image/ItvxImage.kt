/*
 * Loads an image from a URL through Coil's AsyncImage with a crossfade, and uses one placeholder
 * painter both while the request runs and when it fails. The placeholder is chosen before the
 * request is built. In preview rendering it is a drawable painter. In a running app it is the
 * caller's painter, or else an async painter over a bundled drawable. The placeholderLandscape
 * flag can turn it off.
 */
package com.valbelio.itvplayer.core.ui.image

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valbelio.itvplayer.core.ui.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter

@Composable
fun ItvxImage(
    url: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop,
    landscape: Boolean = true,
    painter: Painter? = null,
    placeholderLandscape: Boolean = true,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    alignment: Alignment = Alignment.Center
) {

    val localContext = LocalContext.current

    // There are three cases. In preview, placeholderLandscape picks the landscape or transparent
    // drawable, and painter and landscape are ignored. At runtime with placeholderLandscape true,
    // a supplied painter wins; otherwise landscape picks the landscape or portrait drawable. With
    // placeholderLandscape false the result is null, so no placeholder or error image is drawn.
    val placeHolderPainter = if (LocalInspectionMode.current) {
        // In preview mode, use rememberDrawablePainter
        rememberDrawablePainter(
            AppCompatResources.getDrawable(
                localContext,
                if (placeholderLandscape) R.drawable.itvx_image_placeholder_landscape else R.drawable.transparent_image_placeholder
            )
        )
    } else if (placeholderLandscape) {
        painter ?: rememberAsyncImagePainter(
            model = AppCompatResources.getDrawable(
                localContext,
                if (landscape) R.drawable.itvx_image_placeholder_landscape else R.drawable.itvx_image_placeholder_portrait
            )
        )
    } else {
        null
    }

    AsyncImage(
        model = ImageRequest.Builder(localContext)
            .data(url)
            .crossfade(true)
            .build(),
        placeholder = placeHolderPainter,
        error = placeHolderPainter,
        contentDescription = contentDescription,
        contentScale = scale,
        modifier = modifier,
        onError = {
            onClick?.invoke()
        },
        alignment = alignment
    )
}
