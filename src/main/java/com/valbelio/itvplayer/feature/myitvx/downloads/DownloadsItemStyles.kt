package com.valbelio.itvplayer.feature.myitvx.downloads

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.smartPhoneTypography
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.feature.myitvx.R

/**
 * Styles used by the downloads item/upsell item composables.
 * @property guidelineStartFraction The guideline start position expressed as a fraction of the
 * total width.
 * @property isMobile Whether the device is mobile.
 * @property thumbnailPaddingEnd The padding between the highlight list item thumbnail and the
 * content on its right.
 * @property contentPaddingBottom The padding between the bottom of the highlight list item and its
 * expanded content.
 * @property padding Container spacer size.
 * @property titleStyle The style of the title.
 * @property metaDataStyle The style of the meta data.
 * @property licenseExpiry The style of the license expiry text.
 * @property playbackCountdown The style of the playback countdown text.
 * @property aboutThisEpisodeStyle The style of the about this episode text.
 * @property descriptionStyle The style of the description.
 * @property titleTopMargin The margin of the title.
 * @property upsellModifier The modifier of the upsell.
 * @property upsellImageId The image id of the upsell.
 * @property upsellTextStyle The text style of the upsell.
 * @property upsellTextWidth The width of the upsell's text.
 * @property upsellTextAlign The alignment of the upsell's text.
 * @property upsellContentHorizontalMargin The horizontal margin of the upsell content elements.
 * @property upsellButtonWidth The width of the upsell's button.
 * @property upsellTextVerticalBias The vertical bias of the upsell's text.
 * @property upsellButtonVerticalBias The vertical bias of the upsell's button.
 * @property upsellButtonHorizontalBias The horizontal bias of the upsell's button.
 * Note:
 * Biases must be a number between 0 and 1.
 * Using (0.5, 0.5) biases will correspond to center placement.
 */
data class DownloadsItemStyles(
    val guidelineStartFraction: Float = 0.45f,

    val isMobile: Boolean = true,
    val thumbnailPaddingEnd: Dp = spacing_03,
    val contentPaddingBottom: Dp = spacing_00,
    val padding: Dp = spacing_05,

    val titleStyle: TextStyle = smartPhoneTypography.subtitle2,
    val metaDataStyle: TextStyle = smartPhoneTypography.body2,
    val licenseExpiry: TextStyle = smartPhoneTypography.body2,
    val playbackCountdown: TextStyle = smartPhoneTypography.body2,
    val aboutThisEpisodeStyle: TextStyle = smartPhoneTypography.body1,
    val descriptionStyle: TextStyle = smartPhoneTypography.body1,
    val titleTopMargin: Dp = spacing_00,

    val upsellModifier: Modifier = Modifier.wrapContentHeight(),
    @DrawableRes val upsellImageId: Int = R.drawable.downloads_upsell_hero,
    val upsellTextStyle: TextStyle = smartPhoneTypography.h2,
    val upsellTextWidth: Dp = 300.dp,
    val upsellTextAlign: TextAlign = TextAlign.Center,
    val upsellContentHorizontalMargin: Dp = spacing_05,
    val upsellButtonWidth: Dp? = null,
    @FloatRange(from = 0.0, to = 1.0) val upsellTextVerticalBias: Float = 0.2f,
    @FloatRange(from = 0.0, to = 1.0) val upsellButtonVerticalBias: Float? = 1f,
    @FloatRange(from = 0.0, to = 1.0) val upsellButtonHorizontalBias: Float = 0.5f,
)
