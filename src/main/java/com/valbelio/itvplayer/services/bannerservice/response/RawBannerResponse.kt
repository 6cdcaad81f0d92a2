package com.valbelio.itvplayer.services.bannerservice.response

import j20.b_2

/**
 * Wrapper object for a banner. It contains the link under the "android" key,
 * held by the wrapper [RawBannerLinkWrapper], and the banner [assets]
 */
data class RawBannerResponse(
    @b_2("android") val linkWrapper: RawBannerLinkWrapper,
    val assets: RawBannerAssetsResponse
)
