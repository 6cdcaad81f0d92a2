package com.valbelio.itvplayer.shared.system

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.featureflag.features.FeatureFlags
import com.valbelio.itvplayer.shared.utils.DisplaySizeProvider

class DeviceInfoImpl(
    private val context: Context,
    private val displaySizeProvider: DisplaySizeProvider,
    private val featureFlagBehaviour: FeatureFlagBehaviour
) : DeviceInfo {

    /**
     * The device's ANDROID_ID, read once at construction.
     */
    override val settingsSecureAndroidId: String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * Reads the http.agent system property on every access.
     */
    override val userAgent: String
        get() = System.getProperty("http.agent")!!

    /**
     * Empty when the telephony service is unavailable or is not a TelephonyManager.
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

    override val screenSize: DeviceInfo.ScreenSize
        get() = displaySizeProvider.getScreenSizeType()

    override val shortestWidthPixels: Int
        get() = displaySizeProvider.getShortestDimensionPixels()

    override val largestWidthPixels: Int
        get() = displaySizeProvider.getLargestDimensionPixels()

    /**
     * Either an exact, case-sensitive manufacturer match or the FEATURE_AMAZON flag makes this
     * true. The flag can make other devices report as Amazon.
     */
    override val isAmazonDevice: Boolean
        get() = manufacturer == "Amazon" ||
                featureFlagBehaviour.isFeatureEnabled(FeatureFlags.FEATURE_AMAZON)

    /**
     * This implementation reports support on every device.
     */
    override val isLivePreviewSupported: Boolean
        get() = true
}
