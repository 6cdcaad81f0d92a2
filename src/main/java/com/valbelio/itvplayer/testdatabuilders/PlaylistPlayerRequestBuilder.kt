/*
 * Combines a PlaylistBuilder and a PlaybackRequestBuilder into a PlaylistPlayerRequest, building
 * both only when build is called. By default the playback request targets the default production
 * with a start position of 0 ms.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest

class PlaylistPlayerRequestBuilder {

    var playlistBuilder = PlaylistBuilder()
    var production: Production = ProductionBuilder().build()
    var offlineProduction: OfflineProduction = OfflineProductionBuilder().build()
    var playbackRequest = PlaybackRequestBuilder.aPlaybackRequest(production).also {
        it.playheadPos = DEFAULT_START_POSITION
    }

    fun build() = PlaylistPlayerRequest(playlistBuilder.build(), playbackRequest.build())

    fun withPlaylist(playlistBuilder: PlaylistBuilder) =
            apply { this.playlistBuilder = playlistBuilder }

    /**
     * Replaces any playback request set through withPlaybackRequest with a new one for the stored
     * production, so calling it after withPlaybackRequest discards that request.
     */
    fun withStartPositionInMs(startPositionInMs: Long) =
            apply {
                this.playbackRequest = PlaybackRequestBuilder.aPlaybackRequest(production).also {
                    it.playheadPos = startPositionInMs
                }
            }

    fun withPlaybackRequest(playbackRequestBuilder: PlaybackRequestBuilder) =
        apply { this.playbackRequest = playbackRequestBuilder }

    /**
     * Changes the currently held PlaylistBuilder in place, so a builder passed to withPlaylist is
     * modified too.
     */
    fun asVod() = apply {
        this.playlistBuilder.asVod()
    }

    fun asSimulcast() = apply {
        this.playlistBuilder.asSimulcast()
    }

    companion object {

        @JvmStatic
        fun aPlaylistPlayerRequest() = PlaylistPlayerRequestBuilder()

        val DEFAULT_START_POSITION = 0L
    }
}
