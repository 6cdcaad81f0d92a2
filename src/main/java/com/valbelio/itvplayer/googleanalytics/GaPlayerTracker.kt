package com.valbelio.itvplayer.googleanalytics

import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import io.reactivex.Observable

/**
 * Response to [PlaylistPlayer] events from the UI, and send the appropriate events to
 * Google Analytics.
 */
interface GaPlayerTracker {

    /**
     * Start tracking the playback specified in [playbackRequest].
     *
     * @param playbackRequest Contains the data for the playback that is about to begin.
     * @param playlistPlayerInfo Information about the media previously loaded from calling
     * [PlaylistPlayer.prepare], which is used to extract media information.
     */
    fun initialize(
        playbackRequest: PlaybackRequest,
        playlistPlayerInfo: PlaylistPlayer.Info,
        playerEventObservable: Observable<PlaylistPlayerEvent>
    )

    /**
     * Start tracking the playback.
     * [initialize] must have been called prior to this.
     */
    fun startTracking()

    /**
     * Stop tracking the playback and clear internal state.
     */
    fun stopTracking()
}
