package com.valbelio.itvplayer.services.playlistservice

import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.feed.PlayableItem

import io.reactivex.Single

/**
 * Repository to fetch a playlist for a [PlayableItem].
 *
 * @see PlaylistContext
 */
interface PlaylistRepository {

    /**
     * The context picks the variant, client id and preview flag used for this fetch.
     */
    fun fetch(playableItem: PlayableItem, playlistContext: PlaylistContext): Single<Playlist>
}
