/*
 * Picks a bundled drawable for the given upsell banner type and shows it as a full-width clickable
 * image. A device preview renders the DEFAULT type. A null type maps to no drawable, so nothing is
 * drawn.
 */
package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.tilefactory.R

@DevicePreviews
@Composable
fun PreviewUpsellBannerDefault() {
  // The preview shows the premium_banner drawable with no-op callbacks.
  UpsellBannerRow(
    type = UpsellBannerType.DEFAULT,
    onClick = {},
    onFlagsChanged = {},
    modifier = Modifier,
  )
}

/**
 * Renders an upsell banner.
 *
 * @param onClick will be invoked when the banner is clicked
 * @param modifier standard Modifier argument
 * @param type the type of special offer the banner should show
 */
@Composable
fun UpsellBannerRow(
  type: UpsellBannerType?,
  onClick: () -> Unit,
  onFlagsChanged: (ExperimentFlags) -> Unit,
  modifier: Modifier = Modifier,
) {
  // This when is used as an expression, so it must cover every UpsellBannerType value plus null,
  // and adding a new type forces a branch here.
  val drawableResId = when (type) {
    UpsellBannerType.DEFAULT -> {
      R.drawable.premium_banner
    }

    UpsellBannerType.FREE_TRIAL -> {
      R.drawable.premium_banner_trial
    }

    UpsellBannerType.SPECIAL_OFFER -> {
      R.drawable.premium_banner_black_friday
    }

    // SPECIAL_OFFER_TRIAL shares the same drawable as SPECIAL_OFFER.
    UpsellBannerType.SPECIAL_OFFER_TRIAL -> {
      R.drawable.premium_banner_black_friday
    }

    UpsellBannerType.UPGRADE_TO_ANNUAL -> {
      R.drawable.premium_banner_upgrade
    }

    null -> {
      null
    }
  }

  // The whole image is the click target, and FillWidth scales the drawable to the row's width
  // while keeping its aspect ratio.
  drawableResId?.let { resId ->
    Image(
      painter = painterResource(id = resId),
      contentDescription = stringResource(id = R.string.upsell_banner),
      modifier = modifier
        .fillMaxWidth()
        .clickable { onClick() },
      contentScale = ContentScale.FillWidth,
    )
  }
}
