/*
 * Top level of the banner reply, holding its xps object.
 */
package com.valbelio.itvplayer.services.advertisingbanners

data class RawAdvertisingBannerResponse(
    val xps: RawAdvertisingBannerXpsResponse,
)
