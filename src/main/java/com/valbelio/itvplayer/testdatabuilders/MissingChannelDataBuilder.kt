/*
 * Builds MissingChannelData for tests and has no setters, so every build returns a new object
 * holding the same companion constants: false flags, empty strings, zero times and header version
 * V1. Tests can compare fields against these public constants.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.MissingChannelData

class MissingChannelDataBuilder() {

    /**
     * Pairs each parameter with a companion constant, and the pairing is set only here, e.g.
     * isSignLanguageAvailable gets DEFAULT_CAN_CONTENT_BE_RATED and mandatoryLogin gets
     * DEFAULT_REGISTRATION_REQUIRED.
     */
    fun build() = MissingChannelData(
        isSignLanguageAvailable = DEFAULT_CAN_CONTENT_BE_RATED,
        accessibilityEpgColor = DEFAULT_ACCESSIBILITY_NAME,
        earliestAvailableDateTime = DEFAULT_AIR_TIME_START,
        latestAvailableDateTime = DEFAULT_AIR_TIME_END,
        logoUrl = DEFAULT_LOGO_URL,
        logoMonoUrl = DEFAULT_PRIMARY_LOGO_URL,
        identUrl = DEFAULT_IDENT_LOGO_URL,
        shortCutName = DEFAULT_REQUIRED_BROADCASTER,
        enableAdvertising = DEFAULT_IS_ADVERTISING_ALLOWED,
        mandatoryLogin = DEFAULT_REGISTRATION_REQUIRED,
        headerVersion = DEFAULT_HEADER_VERSION
    )

    companion object {

        const val DEFAULT_CAN_CONTENT_BE_RATED = false
        const val DEFAULT_ACCESSIBILITY_NAME = ""
        const val DEFAULT_AIR_TIME_START = 0
        const val DEFAULT_AIR_TIME_END = 0
        const val DEFAULT_LOGO_URL = ""
        const val DEFAULT_PRIMARY_LOGO_URL = ""
        const val DEFAULT_IDENT_LOGO_URL = ""
        const val DEFAULT_REQUIRED_BROADCASTER = ""
        const val DEFAULT_IS_ADVERTISING_ALLOWED = false
        const val DEFAULT_REGISTRATION_REQUIRED = false
        const val DEFAULT_USE_V2_HEADER = false
        // A val because an enum entry cannot be a const.
        val DEFAULT_HEADER_VERSION = Channel.HeaderVersion.V1

        @JvmStatic
        fun aMissingChannelData() = MissingChannelDataBuilder()
    }
}
