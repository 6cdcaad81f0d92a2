package com.valbelio.itvplayer.ui.player.requestprovider

import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import io.reactivex.Single

/**
 * Interface for a provider that takes [PlaybackRequest] and creates a [PlaylistPlayerRequest] for
 * the PlaylistPlayer.
 */
interface PlayRequestProvider {

    /**
     * The request, or any error, is delivered through the returned Single.
     */
    fun getPlaylistPlayerRequest(playbackRequest: PlaybackRequest): Single<PlaylistPlayerRequest>
}
