/*
 * Fetches a clip playlist from a playlist URL, with a PlaylistContext describing the request.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.core.model.shortform.ClipPlaylist

interface ShortFormPlaylistService {
    suspend fun getClipPlaylist(playlistUrl: String, playlistContext: PlaylistContext): ClipPlaylist
}
