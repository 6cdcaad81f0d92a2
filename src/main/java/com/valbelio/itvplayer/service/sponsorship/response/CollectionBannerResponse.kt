/*
 * Banner payload: image variants from the "CollectionBanner" key, plus an optional "shared" config
 * holding click and impression tracking.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.google.gson.annotations.SerializedName

data class CollectionBannerResponse(
    @SerializedName("CollectionBanner")
    val banners: List<AdservedVersion>,
    @SerializedName("shared")
    val sharedConfig: AdservedSharedConfig?
)
