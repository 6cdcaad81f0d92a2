/*
 * Draws a content owner's or partnership's logo image at a height chosen from its id. Both public
 * PlatformLogo overloads pass an id and URL to PlatformLogoInternal, which picks a talkback string
 * and height and draws nothing when the URL is null. Only the owner overload rewrites the URL, for
 * two Disney ids, and forwards a screen layout.
 */
package com.valbelio.itvplayer.core.ui.logo

import android.net.Uri
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo.ScreenLayout
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * Base heights are multiplied by the caller's size factor, so size 1f keeps them unchanged.
 */
private val compactLogoHeight: Dp = spacing_05
private val defaultLogoHeight: Dp = spacing_05_5
// 22dp
private val mediumLogoHeight: Dp = 22.dp
/**
 * Public large heights for the two Disney ids; which one applies depends on the screen layout.
 */
val portraitCustomLargeLogo: Dp = spacing_07
val landscapeCustomLargeLogo: Dp = 38.dp

@Composable
fun PlatformLogo(
    owner: ContentOwner,
    modifier: Modifier = Modifier,
    size: Float = 1f, // 1 = default
    screenLayout: ScreenLayout? = null
) {
    // Added as the "w" query parameter, only for the two Disney ids.
    val width = 150

    // Some logos that need a specific width - any other logos return at the default width
    val imageSrc: String? = if (owner.id == "DISNEYPLUS" || owner.id == "ATASTEOFDISNEY") {
        // A null imageUrl stays null through the safe-call chain, so the logo is skipped. For
        // example, ".../logo.png" becomes ".../logo.png?w=150".
        owner.imageUrl?.let { Uri.parse(it) }?.buildUpon()
            ?.appendQueryParameter("w", width.toString())
            ?.build()
            ?.toString()
    } else {
        owner.imageUrl
    }
    PlatformLogoInternal(
        id = owner.id,
        imageUrl = imageSrc,
        modifier = modifier,
        size = size,
        screenLayout = screenLayout
    )
}

@Composable
internal fun PlatformLogoInternal(
    id: String,
    imageUrl: String?,
    modifier: Modifier,
    size: Float,
    screenLayout: ScreenLayout?,
) {
    // With no URL, nothing is emitted, so the logo takes up no space in the layout.
    if (imageUrl != null) {
        // Ids without a mapped string get an empty description instead of null. Both Disney ids
        // share one string.
        val contentDescription = when (id) {
            "AMC_REALITY" -> R.string.platform_logo_amc_reality_talkback
            "AMC_STORIES" -> R.string.platform_logo_amc_stories_talkback
            "BAFTA" -> R.string.platform_logo_bafta_talkback
            "BBC" -> R.string.platform_logo_bbc_talkback
            "BFI" -> R.string.platform_logo_bfi_talkback
            "BRITBOX" -> R.string.platform_logo_britbox_talkback
            "BRITBOX_ORIGINAL" -> R.string.platform_logo_britbox_talkback
            "CHANNEL4" -> R.string.platform_logo_channel_4_talkback
            "CHANNEL5" -> R.string.platform_logo_channel_5_talkback
            "DISNEYPLUS" -> R.string.platform_logo_a_taste_of_disney_plus
            "ATASTEOFDISNEY" -> R.string.platform_logo_a_taste_of_disney_plus
            "FILM4" -> R.string.platform_logo_film_4_talkback
            "HAYU" -> R.string.platform_logo_hayu_talkback
            "ITV_NEWS" -> R.string.platform_logo_itv_news_talkback
            "STUDIOCANAL" -> R.string.platform_logo_studio_canal_talkback
            "TRUECRIMECBS" -> R.string.platform_logo_true_crimes_cbs_talkback
            else -> null
        }?.let {
            // stringResource must run during composition, so the lookup happens here rather than
            // in a plain map.
            stringResource(it)
        } ?: ""

        ItvxImage(
            url = imageUrl,
            modifier = modifier.height(
                height = when (id) {
                    "ITV_NEWS", "BBC", "BRITBOX_ORIGINAL", "BRITBOX" -> {
                        // For example, size 2f doubles the compact height, and 0.5f turns the 22dp
                        // medium height into 11dp.
                        compactLogoHeight * size
                    }

                    "TRUECRIMECBS", "AMC_REALITY", "AMC_STORIES" -> {
                        mediumLogoHeight * size
                    }

                    "DISNEYPLUS", "ATASTEOFDISNEY" -> {
                        // Only TABLET_LANDSCAPE uses the 38dp height. Any other layout, including
                        // null, uses the portrait height.
                        if (screenLayout == ScreenLayout.TABLET_LANDSCAPE) {
                            landscapeCustomLargeLogo * size
                        } else {
                            portraitCustomLargeLogo * size
                        }
                    }

                    else -> {
                        defaultLogoHeight * size
                    }
                }
            ),
            contentDescription = contentDescription,
            scale = ContentScale.FillHeight
        )
    }
}

@Composable
fun PlatformLogo(
    partnership: ContentPartnership,
    modifier: Modifier = Modifier,
    size: Float = 1f // 1 = default
) {
    // The URL is passed unchanged and the layout is null, so Disney ids shown through a
    // partnership always get the portrait height.
    PlatformLogoInternal(
        id = partnership.id,
        imageUrl = partnership.imageUrl,
        modifier = modifier,
        size = size,
        screenLayout = null
    )
}
