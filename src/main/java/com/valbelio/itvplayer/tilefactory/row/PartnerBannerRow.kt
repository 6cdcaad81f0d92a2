package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.tracking.impression

/**
 * Renders a Partner Banner with loaded image, tracking of impressions and clicks.
 *
 * @param impressionId is a unique id for the banner. I.e. for a collection first banner.
 * @param fallbackImageUrl image url to use when CollectionBanner model is not supplied
 * @param banner model object for Partner Banner
 * @param isAvod is to apply an Avod treatment for the image
 * @param scale how image should be scaled
 * @param modifier standard Modifier argument
 * @param onClick will be invoked when the banner is clicked
 * @param onBannerClick handed to the impression tracking of the banner
 */
@Composable
fun PartnerBannerRow(
  impressionId: String,
  fallbackImageUrl: String?,
  banner: CollectionBanner?,
  isAvod: Boolean,
  modifier: Modifier = Modifier,
  scale: ContentScale = ContentScale.Fit,
  onClick: (() -> Unit)? = null,
  onBannerClick: (CollectionBanner) -> Unit,
) {
  // Impression tracking reports only a supplied banner, so onBannerClick is never called when only
  // the fallback url is shown.
  val modifierWithImpression =
    modifier
      .fillMaxWidth()
      .impression(impressionId) { banner?.let(onBannerClick) }
  Box(
    modifier = modifierWithImpression,
    contentAlignment = Alignment.Center,
  ) {
    // The banner's own image for the current device wins over the fallback url.
    val windowInfo = rememberWindowInfo()
    val imageUrl = if (banner != null) {
      // The smartphone check comes first, so a phone held in landscape still gets the mobile
      // image.
      when {
        windowInfo.isSmartphone -> banner.mobileImageUrl
        windowInfo.isLandscape -> banner.tabletLandscapeImageUrl
        else -> banner.tabletPortraitImageUrl
      }
    } else {
      fallbackImageUrl
    }
    // A missing url is passed on as an empty string, so the builder always gets a non-null value.
    val bannerUrlWithParams =
      mapImageUrlToBannerOptions(
        imageUrl ?: "",
        isAvod,
      )

    val aspectWindowInfo = rememberWindowInfo()
    // Height follows from the full screen width divided by this ratio: at 360 dp wide and 8/3 the
    // banner is 135 dp tall. 8 / 3.0 must stay a floating division, because 8 / 3 would give 2.
    val cardAspectRatio = when (aspectWindowInfo.screenWidthInfo) {
      is WindowSize.Compact -> {
        8 / 3.0
      }

      else -> {
        when {
          aspectWindowInfo.isLandscape -> 9.6
          else -> 7.68
        }
      }
    }.toFloat()

    ItvxImage(
      bannerUrlWithParams,
      modifier = Modifier
        .width(width = rememberWindowInfo().screenWidth)
        .aspectRatio(cardAspectRatio)
        .align(Alignment.Center),
      scale = scale,
      onClick = onClick,
    )
  }
}


@Composable
fun mapImageUrlToBannerOptions(originalUrl: String, isAvod: Boolean): String {
  val classWindowInfo = rememberWindowInfo()
  // Class and aspect follow the same width-class and orientation rules as the card ratio, so the
  // requested image matches the box it fills. These use the width class, while the url choice uses
  // isSmartphone.
  val imageClass = when (classWindowInfo.screenWidthInfo) {
    is WindowSize.Compact -> {
      ImageClass.BannerMobile
    }

    else -> {
      when {
        classWindowInfo.isLandscape -> ImageClass.BannerTabletLandscape
        else -> ImageClass.BannerTabletPortrait
      }
    }
  }

  val aspectWindowInfo = rememberWindowInfo()
  val imageAspect = when (aspectWindowInfo.screenWidthInfo) {
    is WindowSize.Compact -> {
      AspectRatio.BannerMobile
    }

    else -> {
      when {
        aspectWindowInfo.isLandscape -> AspectRatio.BannerTabletLandscape
        else -> AspectRatio.BannerTabletPortrait
      }
    }
  }
  val imageTreatment = if (isAvod) ImageTreatment.Avod else ImageTreatment.Svod
  return ItvxImageBuilder.addPartnerBannerParameters(
    imageUrl = originalUrl,
    imageClass = imageClass,
    aspectRatio = imageAspect,
    imageTreatment = imageTreatment,
  )
}
