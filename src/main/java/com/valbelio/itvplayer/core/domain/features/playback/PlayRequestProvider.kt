package com.valbelio.itvplayer.core.domain.features.playback

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest

/**
 * Turns a [PlaybackRequest] into a [PlaylistPlayerRequest] the player can play.
 */
interface PlayRequestProvider {
    suspend fun getPlaylistPlayerRequest(playbackRequest: PlaybackRequest): PlaylistPlayerRequest

    fun getOfflinePlaylistPlayerRequest(playbackRequest: PlaybackRequest, licenseUrl: String): PlaylistPlayerRequest
}
