package com.valbelio.itvplayer.features.playback

import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest

import io.reactivex.Single

/**
 * Implemented by classes that can from a [PlaybackRequest] return a [PlaylistPlayerRequest] which
 * we can play.
 */
interface PlayRequestProvider {

    /**
     * For a given [PlaybackRequest] return a non offline [PlaylistPlayerRequest] asynchronously.
     */
    fun getPlaylistPlayerRequest(playbackRequest: PlaybackRequest): Single<PlaylistPlayerRequest>

    /**
     * For a [PlaybackRequest] return a [PlaylistPlayerRequest] corresponding to an offline
     * production.
     */
    fun getOfflinePlaylistPlayerRequest(playbackRequest: PlaybackRequest, licenseUrl: String):
        PlaylistPlayerRequest
}
