/*
 * Reads the ad tracking limit from the secure system settings and returns it as an
 * AdvertisingInfo. The advertising ID is read only when that limit is 0.
 */
package com.valbelio.itvplayer.googleanalytics.advertisingid

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

/**
 * An implementation of [AdvertisingInfoProvider] that reads the ad tracking limit and the
 * advertising ID from the secure system settings.
 */
class SecureSystemSettingsAdvertisingInfoProvider(
    context: Context
) : AdvertisingInfoProvider {

    private val contentResolver: ContentResolver = context.contentResolver

    override fun getAdvertisingInfo(): AdvertisingInfo {
        // When the setting is absent, the default 2 is returned, so it is treated as limited.
        val noAdTracking = Settings.Secure.getInt(
            contentResolver,
            "limit_ad_tracking",
            2
        )
        // Only 0 counts as not limited; 1, the default 2 or any other value gives limited with a
        // null ID.
        return when (noAdTracking) {
            0 -> AdvertisingInfo(
                isAdTrackingLimited = false,
                id = try {
                    Settings.Secure.getString(contentResolver, "advertising_id")
                } catch (exception: Settings.SettingNotFoundException) {
                    // If the lookup throws, the ID is null while tracking still counts as not
                    // limited.
                    null
                }
            )
            else -> AdvertisingInfo(isAdTrackingLimited = true, id = null)
        }
    }
}
