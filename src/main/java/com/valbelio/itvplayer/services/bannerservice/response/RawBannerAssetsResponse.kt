package com.valbelio.itvplayer.services.bannerservice.response

import com.google.gson.annotations.SerializedName

/**
 * Assets of a banner from the banner response (see [RawBannerResponse]).
 * It contains the URLs for the different device formats (mobile, tablet portrait and tablet landscape)
 */
class RawBannerAssetsResponse(
    @SerializedName("mobile") val mobileUrl: String,
    @SerializedName("tablet-portrait") val tabletPortraitUrl: String,
    @SerializedName("tablet-landscape") val tabletLandscapeUrl: String
)
