/*
 * Declares the tracking calls a playback flow makes: a request report with user and session
 * details, an end report, content updates for the current programme, and ad-transition checks from
 * player info.
 */
package com.valbelio.itvplayer.conviva

import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer

interface ConvivaVideoTracker {
    fun reportPlaybackRequested(
        playbackRequest: PlaybackRequest,
        userId: String,
        isPaidUser: Boolean,
        pesSessionId: String
    )

    fun reportPlaybackEnded()

    fun updateCurrentPlaybackRequest(playbackRequest: PlaybackRequest)

    fun detectAdTransitions(playlistPlayerInfo: PlaylistPlayer.Info)
}
