/*
 * Wraps the android banner part found under the reply's mobile key.
 */
package com.valbelio.itvplayer.services.advertisingbanners

data class RawAdvertisingBannerMobileResponse(
    val android: RawAdvertisingBannerAndroidResponse,
)
