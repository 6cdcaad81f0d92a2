package com.valbelio.itvplayer.conviva

import com.valbelio.itvplayer.core.model.playback.PlaybackRequest

/**
 * Derives the Conviva content metadata (asset name, content type, resource, show title, live
 * flag) from a playback request.
 */
interface ConvivaPlaybackRequestMapper {
    fun getAssetName(playbackRequest: PlaybackRequest): String
    fun getContentType(playbackRequest: PlaybackRequest): String
    fun getDefaultResource(playbackRequest: PlaybackRequest): String
    fun getShowTitle(playbackRequest: PlaybackRequest): String
    fun isLive(playbackRequest: PlaybackRequest): Boolean
}
