/*
 * Pairs a playlist with its starting playback request and derives three flags once at
 * construction, so callers read stored booleans instead of re-checking types.
 */
package com.valbelio.itvplayer.core.domain.features.player

import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import java.io.Serializable

/**
 * A class containing a playlist of videos and any initial playback request data
 */
data class PlaylistPlayerRequest(
    val playlist: Playlist,
    val playbackRequest: PlaybackRequest
) : Serializable {
    val isDownload = playbackRequest.playableItem is OfflineProduction
    /**
     * True only when the playlist is live and the request is simulcast or fast.
     */
    val isLiveOrFast = playlist.isLive && (playbackRequest.isSimulcast || playbackRequest.isFast)
    val isStartAgain = playbackRequest.playableItem is ChannelWithStartAgainData
}
