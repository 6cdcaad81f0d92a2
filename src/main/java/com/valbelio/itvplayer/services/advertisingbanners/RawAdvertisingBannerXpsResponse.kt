/*
 * Middle level of the banner reply, holding its mobile object.
 */
package com.valbelio.itvplayer.services.advertisingbanners

data class RawAdvertisingBannerXpsResponse(
    val mobile: RawAdvertisingBannerMobileResponse,
)
