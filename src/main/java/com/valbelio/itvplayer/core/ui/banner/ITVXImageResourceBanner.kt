/*
 * Shows a drawable resource as a full-width clickable banner that also reports when it is seen.
 * The image scales to fill the width, clicks go through noRippleClickable without a ripple, and
 * impression tracking is attached under a fixed key.
 */
package com.valbelio.itvplayer.core.ui.banner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.core.ui.utils.noRippleClickable

@Composable
fun ITVXImageResourceBanner(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClick: () -> Unit,
    onImpression: () -> Unit
) {
    Image(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        contentScale = ContentScale.FillWidth,
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick)
            .impression(
                key = "image_banner_key",
                action = remember(onImpression) { { onImpression() } }
            )
    )
}
