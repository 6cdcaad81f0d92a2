/*
 * Declares the media operations the cast code relies on: current media info and status, listener
 * registration, loading with custom data and start position, and status requests.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast

import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaInfo
import org.json.JSONObject

interface CastMediaClient {
    val mediaInfo: MediaInfo?

    val mediaStatus: CastMediaStatus?

    fun addListener(listener: CastMediaClientListener?)

    fun load(mediaInfo: MediaInfo, customData: JSONObject, shouldStart: Boolean, position: Long)

    fun removeListener(listener: CastMediaClientListener?)

    fun requestStatus()
}
