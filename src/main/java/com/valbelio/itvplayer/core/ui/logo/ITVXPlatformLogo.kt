/*
 * Draws a channel or platform logo for a Platform value by combining three lookups: the drawable
 * from getPlatformLogo, the TalkBack text from getPlatformContentDescription and, for episode
 * rows, a fixed size from getPlatformDimensions. ITVXEpisodePlatformLogo forces that size and
 * stretches the image to fill it. ITVXPlatformLogo keeps the drawable's own size and, on Android
 * 12 and later, draws a blurred dark copy beneath it as a shadow. Each lookup is a when expression
 * with no else branch, so a new Platform value has to be added to all three before it compiles.
 */
package com.valbelio.itvplayer.core.ui.logo

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.theme.ItvTheme

/**
 * Shows the logo corresponding to the supplied [Platform]
 *
 * @param platform the platform to show the logo for
 * @param modifier the [Modifier] to apply to the logo
 */
@Composable
fun ITVXEpisodePlatformLogo(
    modifier: Modifier = Modifier,
    platform: Platform
) {
    Box(
        modifier = modifier,
    ) {
        // FillBounds scales the drawable to exactly the size from getPlatformDimensions, ignoring
        // aspect ratio. The ITV family gets a bare Modifier and so keeps its intrinsic size.
        // CenterStart keeps the logo at the left edge and vertically centred in the Box.
        Image(
            painter = painterResource(id = getPlatformLogo(platform)),
            contentDescription = getPlatformContentDescription(platform),
            modifier = getPlatformDimensions(platform)
                .align(Alignment.CenterStart),
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * Shows the logo corresponding to the supplied [Platform]
 *
 * @param platform the platform to show the logo for
 * @param modifier the [Modifier] to apply to the logo
 * @param alignment the [Alignment] of the content
 */
@Composable
fun ITVXPlatformLogo(
    modifier: Modifier = Modifier,
    platform: Platform,
    alignment: Alignment = Alignment.TopStart,
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment,
    ) {
        // One painter is read and shared, so the shadow and the visible logo always show the same
        // drawable.
        val platformLogo = painterResource(id = getPlatformLogo(platform))

        // Modifier.blur only has an effect from Android 12 (API 31). Without this check, older
        // devices would show a sharp black copy 2 dp below the logo instead of a soft shadow, so
        // the shadow is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Drawn before the Image so it sits underneath it. The tint is black with alpha 200 of
            // 255, about 78 percent opaque. Unbounded lets the blur spread past the icon's bounds.
            // A null description stops TalkBack from reading the logo twice.
            Icon(
                painter = platformLogo,
                contentDescription = null,
                modifier = Modifier
                    .offset(y = 2.dp)
                    .blur(radius = 3.dp, edgeTreatment = BlurredEdgeTreatment.Unbounded),
                tint = Color(0, 0, 0, 200)
            )
        }

        // With no size modifier and ContentScale.Inside, the logo is shown at its intrinsic size,
        // or scaled down if the Box constrains it, and is never enlarged.
        Image(
            painter = platformLogo,
            contentDescription = getPlatformContentDescription(platform),
            modifier = Modifier,
            contentScale = ContentScale.Inside
        )
    }
}

/**
 * Composable because stringResource reads the current resources. BritBox and BritBoxColoured share
 * one spoken name even though they use different drawables.
 */
@Composable
fun getPlatformContentDescription(platform: Platform): String = stringResource(
    when (platform) {
        Platform.BBC -> R.string.talkback_channel_bbc
        Platform.BritBox, Platform.BritBoxColoured -> R.string.talkback_channel_brit_box
        Platform.Channel4 -> R.string.talkback_channel_channel_4
        Platform.Channel5 -> R.string.talkback_channel_channel_5
        Platform.CItv -> R.string.talkback_channel_c_itv
        Platform.Itv -> R.string.talkback_channel_itv
        Platform.Itv2 -> R.string.talkback_channel_itv_2
        Platform.Itv3 -> R.string.talkback_channel_itv_3
        Platform.Itv4 -> R.string.talkback_channel_itv_4
        Platform.ItvNews -> R.string.talkback_channel_itv_news
        Platform.ItvBe -> R.string.talkback_channel_itv_be
        Platform.ItvX -> R.string.talkback_channel_itv_x
        Platform.BFI -> R.string.talkback_channel_bfi
        Platform.Film4 -> R.string.talkback_channel_film4
        Platform.Bafta -> R.string.talkback_channel_bafta
    }
)

/**
 * Returns a size modifier, not a size, so callers can chain further modifiers such as align. For
 * example, Channel4 is 14.29 × 20 dp, about a 0.71 width-to-height ratio. BFI and Film4 both use
 * 21 × 20 dp.
 */
fun getPlatformDimensions(platform: Platform): Modifier = when (platform) {
    Platform.BBC -> Modifier.size(width = 44.dp, height = 13.85f.dp)
    Platform.BritBox, Platform.BritBoxColoured -> Modifier.size(
        width = 54.dp,
        height = 15.32f.dp,
    )
    Platform.Channel4 -> Modifier.size(width = 14.29f.dp, height = 20.dp)
    Platform.Channel5 -> Modifier.size(width = 12.46f.dp, height = 18.dp)
    Platform.CItv,
    Platform.Itv,
    Platform.Itv2,
    Platform.Itv3,
    Platform.Itv4,
    Platform.ItvNews,
    Platform.ItvBe,
    Platform.ItvX -> Modifier
    Platform.BFI -> Modifier.size(width = 21.dp, height = 20.dp)
    Platform.Film4 -> Modifier.size(width = 21.dp, height = 20.dp)
    Platform.Bafta -> Modifier.size(width = 62.dp, height = 20.dp)
}

/**
 * Unlike the other two lookups, every platform here, including the coloured BritBox variant, maps
 * to its own drawable.
 */
@DrawableRes
fun getPlatformLogo(platform: Platform): Int = when (platform) {
    Platform.BBC -> R.drawable.ic_platform_logo_bbc
    Platform.BritBox -> R.drawable.ic_platform_logo_britbox
    Platform.BritBoxColoured -> R.drawable.ic_platform_logo_britbox_coloured
    Platform.Channel4 -> R.drawable.ic_platform_logo_channel_4
    Platform.Channel5 -> R.drawable.ic_platform_logo_channel_5
    Platform.CItv -> R.drawable.ic_platform_logo_citv
    Platform.Itv -> R.drawable.ic_platform_logo_itv
    Platform.Itv2 -> R.drawable.ic_platform_logo_itv2
    Platform.Itv3 -> R.drawable.ic_platform_logo_itv3
    Platform.Itv4 -> R.drawable.ic_platform_logo_itv4
    Platform.ItvNews -> R.drawable.ic_platform_logo_itv_news
    Platform.ItvBe -> R.drawable.ic_platform_logo_itvbe
    Platform.ItvX -> R.drawable.ic_platform_logo_itvx
    Platform.BFI -> R.drawable.ic_platform_logo_bfi
    Platform.Film4 -> R.drawable.ic_platform_logo_film4
    Platform.Bafta -> R.drawable.ic_platform_logo_bafta
}

/**
 * Uses only ITVXPlatformLogo, so each preview row shows the intrinsic drawable size rather than
 * the fixed episode sizes.
 */
@Preview
@Composable
fun Preview() {
    ItvTheme {
        Card {
            Column {
                ITVXPlatformLogo(platform = Platform.BBC)
                ITVXPlatformLogo(platform = Platform.BritBox)
                ITVXPlatformLogo(platform = Platform.Channel4)
                ITVXPlatformLogo(platform = Platform.Channel5)
                ITVXPlatformLogo(platform = Platform.CItv)
                ITVXPlatformLogo(platform = Platform.Itv2)
                ITVXPlatformLogo(platform = Platform.Itv3)
                ITVXPlatformLogo(platform = Platform.Itv4)
                ITVXPlatformLogo(platform = Platform.ItvNews)
                ITVXPlatformLogo(platform = Platform.ItvBe)
                ITVXPlatformLogo(platform = Platform.BFI)
                ITVXPlatformLogo(platform = Platform.Film4)
                ITVXPlatformLogo(platform = Platform.Bafta)
            }
        }
    }
}
