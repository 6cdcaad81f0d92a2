/*
 * Declares how the player's items are built. Main content becomes a list of media items, built
 * with the session creator and the fail-over coordinator. Each ad becomes a media source carrying
 * its MediaType.Ad tag.
 */
package com.valbelio.itv.core.player.utils

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import com.valbelio.itv.core.player.MediaType
import com.valbelio.itv.core.player.coordinator.MainContentFailOverCoordinator
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator

/**
 * Creates the player's media items for main content and ads.
 */
interface MediaItemCreator {

    /**
     * Returns a list, so one request may produce several items.
     */
    fun createForMainContent(
        playRequest: PlaylistPlayerRequest,
        velnodexSessionCreator: VelnodexSessionCreator,
        mainContentFailOverCoordinator: MainContentFailOverCoordinator
    ): List<MediaItem>

    /**
     * Returns null when no source is made for the ad, and callers must allow for that.
     */
    fun createForAdItem(adItem: AdItem, tag: MediaType.Ad): MediaSource?
}
