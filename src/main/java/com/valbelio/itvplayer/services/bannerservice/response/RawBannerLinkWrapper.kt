package com.valbelio.itvplayer.services.bannerservice.response

import com.google.gson.annotations.SerializedName

/**
 * Simple wrapper object used to refer to a complex object with an "href" attribute.
 * Holds the link of a banner (see [RawBannerResponse]).
 */
data class RawBannerLinkWrapper(
    @SerializedName("href") val link: String
)
