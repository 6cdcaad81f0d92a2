package com.valbelio.itvplayer.googleanalytics.advertisingid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the advertising id and the ad tracking limit from Google Play services (blocks; throws when
 * Play services cannot answer).
 */
class GmsAdvertisingInfoProvider(private val context: Context) : AdvertisingInfoProvider {

    override fun getAdvertisingInfo(): AdvertisingInfo =
        AdvertisingIdClient.getAdvertisingIdInfo(context).let {
            AdvertisingInfo(isAdTrackingLimited = it.isLimitAdTrackingEnabled, id = it.id)
        }
}
