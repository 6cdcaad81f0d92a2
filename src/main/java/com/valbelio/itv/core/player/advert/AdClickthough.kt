/*
 * Draws an ad click-through control that fades in and out over the player, and previews it with
 * custom and empty text. AdClickThrough draws nothing when the item or its clickThrough is null,
 * or when item.isSkipAd() is true. Otherwise it remembers a URI handler and passes it, with the
 * click-through data, dimensions and onClick, to AdClickThroughContent inside AnimatedVisibility.
 */
package com.valbelio.itv.core.player.advert

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.utils.rememberSafeUriHandler

@Composable
fun AdClickThrough(
    item: AdItem? = null,
    hidden: Boolean,
    dimensions: PlayerControlsDimensions,
    onClick: () -> Unit,
) {
    // The elvis return ends composition early for a null item or a missing clickThrough, so
    // clickThrough is non-null below.
    val clickThrough = item?.clickThrough ?: return
    if (item.isSkipAd()) return

    val uriHandler = rememberSafeUriHandler()

    AnimatedVisibility(
        visible = !hidden,
        enter = fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 200)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300)),
    ) {
        AdClickThroughContent(
            clickThrough = clickThrough,
            onClick = onClick,
            uriHandler = uriHandler,
            dimensions = dimensions,
        )
    }
}

@Preview
@Composable
fun PreviewAdClickThrough_CustomText() {
    ItvTheme {
        AdClickThrough(
            item = AdItem(clickThrough = AdClickThrough(text = "Super cool text")),
            hidden = false,
            dimensions = CompactDimensions(),
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewAdClickThrough_DefaultText() {
    ItvTheme {
        AdClickThrough(
            item = AdItem(clickThrough = AdClickThrough(text = "")),
            hidden = false,
            dimensions = CompactDimensions(),
            onClick = {},
        )
    }
}
