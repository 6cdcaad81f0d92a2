/*
 * Declares an asynchronous lookup that gives one Playlist for a playable item in a given context.
 */
package com.valbelio.itvplayer.services.playlistservice

import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.feed.PlayableItem

import io.reactivex.Single

interface PlaylistService {

    /**
     * The returned Single emits one Playlist or an error.
     */
    fun fetch(
        playableItem: PlayableItem,
        playlistContext: PlaylistContext
    ): Single<Playlist>
}
