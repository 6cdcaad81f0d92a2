package com.valbelio.itvplayer.services.bannerservice.response

import com.google.gson.annotations.SerializedName

/**
 * Wrapper object for a banner. It contains the link under the "android" key,
 * held by the wrapper [RawBannerLinkWrapper], and the banner [assets]
 */
data class RawBannerResponse(
    @SerializedName("android") val linkWrapper: RawBannerLinkWrapper,
    val assets: RawBannerAssetsResponse
)
