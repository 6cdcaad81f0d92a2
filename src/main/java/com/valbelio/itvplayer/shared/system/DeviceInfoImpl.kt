/*
 * Supplies device details to the domain layer from Android framework values, the display size
 * provider, feature flags and the DRM security level provider. The ANDROID_ID is read once at
 * construction. Every other property is recomputed on each access, so a value such as the carrier
 * name can differ between reads. The injected context and collaborators are the only state the
 * class holds besides that cached id.
 */
package com.valbelio.itvplayer.shared.system

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.DrmSecurityLevelProvider
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.featureflag.features.FeatureFlags
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider

class DeviceInfoImpl(
    private val context: Context,
    private val displaySizeProvider: DisplaySizeProvider,
    private val featureFlagBehaviour: FeatureFlagBehaviour,
    private val drmSecurityLevelProvider: DrmSecurityLevelProvider
) : DeviceInfoProvider {

    /**
     * The device's ANDROID_ID, read once at construction.
     */
    override val settingsSecureAndroidId: String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * Throws a NullPointerException if the http.agent system property is not set.
     */
    override val userAgent: String
        get() = System.getProperty("http.agent")!!

    /**
     * Falls back to an empty string when the service is unavailable or is not a TelephonyManager.
     */
    override val carrierName: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""

    override val product: String
        get() = Build.PRODUCT

    override val manufacturer: String
        get() = Build.MANUFACTURER

    override val model: String
        get() = Build.MODEL

    override val device: String
        get() = Build.DEVICE

    override val osApiLevel: Int
        get() = Build.VERSION.SDK_INT

    override val osVersionNumber: String
        get() = Build.VERSION.RELEASE

    /**
     * Maps by constant name, so every screenSizeType name must also exist in
     * DeviceInfo.ScreenSize, otherwise valueOf throws IllegalArgumentException.
     */
    override val screenSize: DeviceInfo.ScreenSize
        get() = DeviceInfo.ScreenSize.valueOf(displaySizeProvider.screenSizeType.name)

    override val shortestWidthPixels: Int
        get() = displaySizeProvider.shortestDimensionPixels

    override val largestWidthPixels: Int
        get() = displaySizeProvider.largestDimensionPixels

    /**
     * The manufacturer match is exact and case-sensitive, and the feature flag lets any device be
     * treated as Amazon regardless of manufacturer.
     */
    override val isAmazonDevice: Boolean
        get() = manufacturer == "Amazon" ||
                featureFlagBehaviour.isFeatureEnabled(FeatureFlags.FEATURE_AMAZON)

    override val isLivePreviewSupported: Boolean
        get() = true

    /** The year the device's Android version was released (empty for a version not listed). */
    override val osVersionYear: String
        get() = when (osApiLevel) {
            // For example, API level 30 gives "2020" and levels 31 or 32 give "2021"; a level
            // below 21 or above 36 gives an empty string.
            21 -> "2014"
            22, 23 -> "2015"
            24, 25 -> "2016"
            26, 27 -> "2017"
            28 -> "2018"
            29 -> "2019"
            30 -> "2020"
            31, 32 -> "2021"
            33 -> "2022"
            34 -> "2023"
            35 -> "2024"
            36 -> "2025"
            else -> ""
        }

    override val maximumSecurityLevel: String
        get() = drmSecurityLevelProvider.maximumSecurityLevel
}
