/*
 * Reads the MediaType tag stored in an item's local configuration to tell ads from main content.
 * The receivers are nullable, so a null item, an item without local configuration and an item with
 * another tag all read as neither. Also adds Player property aliases and a copy of a request with
 * a new start position.
 */
package com.valbelio.itv.core.player.utils

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.valbelio.itv.core.player.MediaType
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

/**
 * The [MediaType] tag the item was created with, if any.
 */
val MediaItem.tag: Any?
    get() = localConfiguration?.tag

val MediaItem?.tagAsAd: MediaType.Ad?
    get() = this?.tag as? MediaType.Ad

val MediaItem?.tagAsMain: MediaType.MainContent?
    get() = this?.tag as? MediaType.MainContent

@JvmName("tagAsAdOf")
fun MediaItem.getTagAsAd(): MediaType.Ad? = tagAsAd

@JvmName("tagAsMainOf")
fun MediaItem.getTagAsMain(): MediaType.MainContent? = tagAsMain

val MediaItem?.isAd: Boolean
    get() = tagAsAd != null

val MediaItem?.isMainContent: Boolean
    get() = tagAsMain != null

@JvmName("isMainContentOf")
fun MediaItem?.isMainContent(): Boolean = tagAsMain != null

/**
 * Null when the item is no ad.
 */
val MediaItem?.isSkipAd: Boolean?
    get() = tagAsAd?.adItem?.isSkipAd

val Player.mediaItems: List<MediaItem>
    get() = getMediaItems()

val Player.nextMediaItem: MediaItem
    get() = getNextMediaItem()

val Player.isAdPlaying: Boolean
    get() = isAdPlaying()

/**
 * The same request, started again at [startPositionMs].
 */
fun PlaylistPlayerRequest.updateStartTime(startPositionMs: Long): PlaylistPlayerRequest =
    copy(playbackRequest = playbackRequest.copy(startPositionInMs = startPositionMs))
