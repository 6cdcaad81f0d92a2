package com.valbelio.itvplayer.ui.common.legacy.cast.parser

import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastCustomState
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.events.CastEventConstants
import org.json.JSONObject

/**
 * Parser class which is responsible for parsing JSON messages which contain the
 * LOADED state in custom data of media status on a chromecast receiver.
 */
@StabilityInferred(parameters = 0)
class CustomStateParser {

    fun parse(customData: JSONObject?): CastCustomState {
        // PLAYING is treated the same as LOADED. A null object, a missing state or an unknown
        // value gives NONE, since optString returns an empty string for a missing key.
        return when (customData?.optString(CastEventConstants.STATE)) {
            CastEventConstants.STATE_LOADED, CastEventConstants.STATE_PLAYING -> CastCustomState.LOADED
            CastEventConstants.STATE_SKIPPING -> CastCustomState.SKIPPING
            else -> CastCustomState.NONE
        }
    }
}
