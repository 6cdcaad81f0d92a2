package com.valbelio.itvplayer.ui.common.legacy.cast.session

import com.valbelio.itvplayer.ui.common.legacy.cast.CastDevice
import com.valbelio.itvplayer.ui.common.legacy.cast.CastMediaClient

/**
 * Interface which represents the platform specific cast session API for interacting with the cast
 * device.
 */
interface CastSession {

    /**
     * When this is null, CastRequestSenderImpl loads nothing and raises no error.
     */
    val mediaClient: CastMediaClient?

    val castDevice: CastDevice?

    var volume: Int?

    fun disableSubtitles()

    /**
     * CastRequestSenderImpl calls these only on the current session and skips them when none
     * exists.
     */
    fun disableAudioDescription()

    fun enableSubtitles()

    fun enableAudioDescription()
}
