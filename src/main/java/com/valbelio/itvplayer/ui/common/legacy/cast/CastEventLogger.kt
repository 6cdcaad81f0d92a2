/*
 * At construction, registers a cast event listener that writes the custom data of each media
 * status update to the debug log. No other event is handled, and this class keeps no reference
 * with which to remove the listener.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast

import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.SimpleCastEventListener

class CastEventLogger(castEventDispatcher: CastEventDispatcher) {
    init {
        castEventDispatcher.addEventListener(
            object : SimpleCastEventListener() {
                override fun onStatusUpdated(castMediaStatus: CastMediaStatus) {
                    DebugLog.d(TAG, "onNewStatusReceived :" + castMediaStatus.customData)
                }
            }
        )
    }

    companion object {
        private val TAG = CastEventLogger::class.java.simpleName
    }
}
