/*
 * Builds the options the Cast framework starts with: a media notification whose tap opens
 * MainActivity, ImagePickerImpl as the image picker, and a receiver application id. The id comes
 * from app properties and is chosen by feature flags each time getCastOptions runs.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.optionsprovider

import android.content.Context

import com.valbelio.itvplayer.ui.main.MainActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

import featureflags.FeatureFlagsImpl

import com.valbelio.itvplayer.cast.optionsprovider.ImagePickerImpl

import properties.AppProperties

/**
 * Supplies the [CastOptions] the Cast framework starts with.
 */
class CastOptionsProvider : OptionsProvider {

    /**
     * Made once per provider from AppProperties.getInstance(), and its properties object supplies
     * both the flag values and the receiver ids.
     */
    private val featureFlags = FeatureFlagsImpl(AppProperties.getInstance())

    override fun getCastOptions(context: Context): CastOptions {

        // Tapping the cast notification opens the main activity
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(MainActivity::class.java.name)
            .build()

        val castMediaOptions = CastMediaOptions.Builder()
            .setImagePicker(ImagePickerImpl())
            .setNotificationOptions(notificationOptions)
            .build()

        val castOptionsBuilder = CastOptions.Builder()

        // The VOD-with-ads flag takes precedence over the advertising receiver flag
        val castVodWithAd = featureFlags.properties.getProperty("FEATURE_FLAG_CAST_VOD_WITH_AD")?.toBoolean() ?: false
        // Example: FEATURE_FLAG_CAST_VOD_WITH_AD = "TRUE" picks the vod-with-ad id whatever
        // useAdvertisingProductId says, because toBoolean ignores case. A missing value, or any
        // other string, falls through to the advertising check and then to the default id.
        val castReceiverApplicationId = if (castVodWithAd) {
            featureFlags.properties.getMandatoryProperty("cast_receiver_app_id_vod_with_ad")
        } else if (featureFlags.useAdvertisingProductId()) {
            featureFlags.properties.getMandatoryProperty("cast_receiver_app_id_advertising")
        } else {
            featureFlags.properties.getMandatoryProperty("cast_receiver_app_id")
        }

        return castOptionsBuilder
            .setReceiverApplicationId(castReceiverApplicationId)
            .setCastMediaOptions(castMediaOptions)
            .build()
    }

    /**
     * Only the default Cast session is available; no extra session providers are registered.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> = emptyList()
}
