package com.valbelio.itvplayer.googleanalytics.advertisingid

/**
 * Where the device's advertising id and ad tracking limit are read from. The read may block.
 */
interface AdvertisingInfoProvider {
    fun getAdvertisingInfo(): AdvertisingInfo
}
