package com.valbelio.itvplayer.services.bannerservice.response

import j20.b_2

/**
 * Simple wrapper object used to refer to a complex object with an "href" attribute.
 * Holds the link of a banner (see [RawBannerResponse]).
 */
data class RawBannerLinkWrapper(
    @b_2("href") val link: String
)
