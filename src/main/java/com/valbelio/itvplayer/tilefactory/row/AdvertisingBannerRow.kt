/*
 * Shows a full-width advertising banner image that is tappable and reports impressions under the
 * row title. Which artwork URL is used depends on the window: compact width first, then landscape
 * versus portrait. The same checks set a fixed width-to-height ratio, so the banner's height
 * follows the screen width.
 */
package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.tilefactory.banner.AdvertisingBannerData

@Composable
fun AdvertisingBannerRow(
    title: String,
    banner: AdvertisingBannerData,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used only for sizing. The image choice below reads its own window info.
    val windowInfo = rememberWindowInfo()
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        val imageWindowInfo = rememberWindowInfo()
        val imageUrl = when {
            // Compact width is checked before orientation, so a phone in landscape still gets the
            // phone artwork.
            imageWindowInfo.screenWidthInfo is WindowSize.Compact -> banner.phoneImageUrl
            imageWindowInfo.isLandscape -> banner.tabletLandscapeImageUrl
            else -> banner.tabletPortraitImageUrl
        }

        // Width and aspect ratio (artwork width / height) for the current layout
        val modifierValues = when {
            // Dividing one Dp by another gives a plain Float. For example, 1242 / 480 ≈ 2.59, so
            // on a screen 400dp wide the banner is about 155dp tall.
            windowInfo.screenWidthInfo is WindowSize.Compact ->
                Pair(windowInfo.screenWidth, 1242.dp / 480.dp)

            // 2732 / 480 ≈ 5.69, which is a much flatter strip than on phones.
            windowInfo.isLandscape ->
                Pair(windowInfo.screenWidth, 2732.dp / 480.dp)

            else ->
                Pair(windowInfo.screenWidth, 2048.dp / 360.dp)
        }

        // Click and impression tracking are attached to the image, not to the surrounding Box.
        // FillWidth scales the artwork to fit that width.
        ItvxImage(
            url = imageUrl,
            modifier = Modifier
                .width(modifierValues.first)
                .aspectRatio(modifierValues.second)
                .align(Alignment.TopCenter)
                .clickable { onClick() }
                .impression(title) {
                    onImpression()
                },
            scale = ContentScale.FillWidth
        )
    }
}
