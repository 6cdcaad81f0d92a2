/*
 * Watches the break-start detector, fetches the ads for a break, splices them into the ExoPlayer
 * media list, and reports on a shared flow either the player index of the break's first ad or that
 * loading failed. start stores the player and playlist, replaces any earlier collector on the
 * main-dispatcher scope, then starts the detector. stop undoes this and clears the player. While
 * ads load, the detector is stopped and the break is held in pendingContentBreak, so that stop can
 * pass it to removeWatchedContentBreak. The handlers read player and playlist again after each
 * suspension, because stop may have cleared the player in between.
 */
package com.valbelio.itv.core.player.coordinator

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

import com.valbelio.itv.core.player.MediaType
import com.valbelio.itv.core.player.contentbreak.ContentBreakLoader
import com.valbelio.itv.core.player.detector.ContentBreakDetectorEvent
import com.valbelio.itv.core.player.detector.ContentBreakStartDetector
import com.valbelio.itv.core.player.utils.MediaItemCreator
import com.valbelio.itv.core.player.utils.PlayerLogger
import com.valbelio.itv.core.player.utils.getMediaItems
import com.valbelio.itv.core.player.utils.getTagAsAd
import com.valbelio.itv.core.player.utils.getTagAsMain
import com.valbelio.itv.core.player.utils.removeContentBreakItems
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.Playlist

import javax.inject.Inject

import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContentBreakCoordinatorImpl @Inject constructor(
    private val contentBreakLoader: ContentBreakLoader,
    private val contentBreakStartDetector: ContentBreakStartDetector,
    private val mediaItemCreator: MediaItemCreator,
    private val playerLogger: PlayerLogger,
    @MainDispatcher val coroutineDispatcher: CoroutineDispatcher,
) : ContentBreakCoordinator {

    /**
     * Only the children of this scope are ever cancelled, never the scope itself, so it stays
     * usable across repeated start and stop calls.
     */
    private val scope = CoroutineScope(coroutineDispatcher)
    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * event, and events sent while nobody collects are lost.
     */
    private val eventFlow: MutableSharedFlow<ContentBreakEvent> = MutableSharedFlow()
    private val sharedEvents: MutableSharedFlow<ContentBreakEvent> = eventFlow

    private var player: ExoPlayer? = null
    private var playlist: Playlist? = null
    /**
     * Non-null only while loadAndInsertAds is fetching ads for this break.
     */
    private var pendingContentBreak: ContentBreak? = null

    override val contentBreakEvent: Flow<ContentBreakEvent>
        get() = sharedEvents

    override fun start(player: ExoPlayer, playlist: Playlist) {
        this.player = player
        this.playlist = playlist
        // Drops the previous collector so that a second start does not handle each detector event
        // twice.
        scope.cancelChildren()
        contentBreakStartDetector.contentBreakEvent.onEach { event ->
            handleContentBreakEvent(event)
        }.launchIn(scope)
        contentBreakStartDetector.start(player, playlist)
    }

    override fun stop() {
        // This may interrupt a load that is in progress, which leaves pendingContentBreak set, so
        // the next lines tell the detector to drop that break and then clear it.
        scope.cancelChildren()
        pendingContentBreak?.let { pendingContentBreak ->
            contentBreakStartDetector.removeWatchedContentBreak(pendingContentBreak)
        }
        this.pendingContentBreak = null
        contentBreakStartDetector.stop()
        player = null
    }

    override fun detectAndPlayContentBreak(position: Long, playlist: Playlist): Boolean {
        // True only when the detector returns a non-null result for this position.
        return contentBreakStartDetector.detectAndPlayContentBreak(position, playlist.contentBreaks) != null
    }

    override fun signalContentBreakSkipped(contentBreak: ContentBreak) {
        contentBreakStartDetector.signalContentBreakSkipped(contentBreak)
    }

    override fun endContentBreak(contentBreak: ContentBreak) {
        // Does nothing once stop has cleared the player.
        this.player?.removeContentBreakItems(contentBreak)
    }

    /**
     * Preload only inserts ads and emits nothing, while Start always emits. The media list is
     * logged after either case.
     */
    private suspend fun handleContentBreakEvent(contentBreakEvent: ContentBreakDetectorEvent) {
        when (contentBreakEvent.type) {
            ContentBreakDetectorEvent.Type.Preload -> {
                loadAndInsertAds(contentBreakEvent.contentBreak)
            }
            ContentBreakDetectorEvent.Type.Start -> {
                handleContentBreak(contentBreakEvent.contentBreak)
            }
        }
        player?.let { playerLogger.logPlaylist(it) }
    }

    /**
     * Breaks are matched by equality against each ad tag. Returns -1 when there is no player or
     * when no item is tagged with this break.
     */
    private fun indexOfContentBreakItem(contentBreak: ContentBreak) : Int {
        return player?.getMediaItems()?.indexOfFirst {
            it.getTagAsAd()?.contentBreak == contentBreak
        } ?: -1
    }

    private suspend fun loadAndInsertAds(contentBreak: ContentBreak) {
        pendingContentBreak = contentBreak
        // The detector is stopped for the whole load and restarted at the end of this method with
        // the same player and playlist.
        contentBreakStartDetector.stop()
        val adItems : List<AdItem> = contentBreakLoader.load(contentBreak)
        // If stop cleared the player during the load, this returns early and the detector is not
        // restarted.
        val player = this.player ?: return
        if (adItems.isNotEmpty()) {
            val mediaItems = player.getMediaItems()
            // Ads go before the main content item starting at the break's timecode, or at the end.
            val insertPosition = mediaItems.indexOfFirst { item ->
                item.getTagAsMain()?.startPosition == contentBreak.timecode
            }
            val mediaSources = mutableListOf<MediaSource>()
            // adIdx is the position in adItems, so if an ad's source is null, the inserted ads
            // skip that index. contentBreakIdx is -1 when the break is not in the playlist.
            adItems.forEachIndexed { adIndex, adItem ->
                val adMediaType = MediaType.Ad(
                    contentBreakIdx = playlist!!.contentBreaks.indexOf(contentBreak),
                    contentBreak = contentBreak,
                    adIdx = adIndex,
                    adItem = adItem,
                )
                val mediaSource = mediaItemCreator.createForAdItem(adItem, adMediaType)
                if (mediaSource != null) {
                    mediaSources.add(mediaSource)
                }
            }
            // Example: with main items starting at 0 and 600 and a break timecode of 600,
            // insertPosition is 1, so the ads are placed before the second main item.
            if (insertPosition >= 0) {
                player.addMediaSources(insertPosition, mediaSources)
            } else {
                player.addMediaSources(mediaSources)
            }
        }
        // This is reached even when no ads came back, so the detector restarts in both cases.
        this.pendingContentBreak = null
        playlist?.let { playlist ->
            contentBreakStartDetector.start(player, playlist)
        }
    }

    private suspend fun handleContentBreak(contentBreak: ContentBreak) {
        // A Preload may already have inserted this break's ads, and then Start is emitted at once
        // without loading.
        val contentBreakIndex = indexOfContentBreakItem(contentBreak)
        if (contentBreakIndex >= 0) {
            eventFlow.emit(ContentBreakEvent.Start(contentBreakIndex))
            return
        }
        eventFlow.emit(ContentBreakEvent.Loading)
        loadAndInsertAds(contentBreak)
        val contentBreakIndexAfterLoading = indexOfContentBreakItem(contentBreak)
        if (contentBreakIndexAfterLoading >= 0) {
            eventFlow.emit(ContentBreakEvent.Start(contentBreakIndexAfterLoading))
        } else {
            // Reached when nothing tagged with this break is in the list: no ads were returned,
            // every source was null, or the player is gone.
            eventFlow.emit(ContentBreakEvent.Error(contentBreak))
        }
    }

    companion object
}
