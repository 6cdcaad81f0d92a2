package com.valbelio.itvplayer.features.player

import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import java.io.Serializable

/***
 * This class represents a request to play a playlist
 */
data class PlaylistPlayerRequest(
    val playlist: Playlist,
    val playbackRequest: PlaybackRequest
) : Serializable
