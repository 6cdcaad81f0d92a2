package com.valbelio.itvplayer.core.domain.playlist

import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.feed.PlayableItem

/**
 * Fetches the playlist of a [PlayableItem]; the [PlaylistContext] picks the variant and the
 * request payload. Null for item types that have no playlist.
 */
interface PlaylistRepository {
    suspend fun getPlaylist(playableItem: PlayableItem, playlistContext: PlaylistContext): Playlist?
}
