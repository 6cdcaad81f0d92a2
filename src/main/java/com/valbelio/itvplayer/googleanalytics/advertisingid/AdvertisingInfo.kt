/*
 * Pairs whether ad tracking is limited with an advertising ID that may be null.
 */
package com.valbelio.itvplayer.googleanalytics.advertisingid

data class AdvertisingInfo(
    val isAdTrackingLimited: Boolean,
    val id: String?
)
