package com.valbelio.itvplayer.configuration

import com.valbelio.itvplayer.device.DeviceInfo

/**
 * Provides DEFAULT_PLAYER_VALUES as the minBufferMs variant for api levels 19 to 25,
 * and CUSTOM_12_SECONDS for all other api levels.
 */
class MinBufferVariantProviderImpl(private val deviceInfo: DeviceInfo) :
    MinBufferVariantProvider {
    companion object {
        /**
         * Both bounds are inclusive. Levels 19 and 25 get DEFAULT_PLAYER_VALUES, while 18 and 26
         * get CUSTOM_12_SECONDS.
         */
        const val MIN_SDK_FOR_DEFAULT_VARIANT = 19
        const val MAX_SDK_FOR_DEFAULT_VARIANT = 25
    }

    /**
     * Any level outside 19..25, including those below 19, falls through to CUSTOM_12_SECONDS.
     */
    override fun getVariant(): MinBufferVariant {
        return when (deviceInfo.osApiLevel) {
            in MIN_SDK_FOR_DEFAULT_VARIANT..MAX_SDK_FOR_DEFAULT_VARIANT -> MinBufferVariant.DEFAULT_PLAYER_VALUES
            else -> MinBufferVariant.CUSTOM_12_SECONDS
        }
    }
}
