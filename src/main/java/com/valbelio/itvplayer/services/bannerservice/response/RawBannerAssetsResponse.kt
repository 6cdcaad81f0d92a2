package com.valbelio.itvplayer.services.bannerservice.response

import j20.b_2

/**
 * Assets of a banner from the banner response (see [RawBannerResponse]).
 * It contains the URLs for the different device formats (mobile, tablet portrait and tablet landscape)
 */
class RawBannerAssetsResponse(
    @b_2("mobile") val mobileUrl: String,
    @b_2("tablet-portrait") val tabletPortraitUrl: String,
    @b_2("tablet-landscape") val tabletLandscapeUrl: String
)
