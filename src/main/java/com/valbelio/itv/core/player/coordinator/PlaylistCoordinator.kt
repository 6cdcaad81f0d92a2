package com.valbelio.itv.core.player.coordinator

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.MainContentPositionCalculator
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.error.PlayerErrorFactory
import com.valbelio.itv.core.player.utils.MediaItemCreator
import com.valbelio.itv.core.player.utils.PlayerLogger
import com.valbelio.itv.core.player.utils.isAd
import com.valbelio.itv.core.player.utils.isAdPlaying
import com.valbelio.itv.core.player.utils.isMainContent
import com.valbelio.itv.core.player.utils.isSkipAd
import com.valbelio.itv.core.player.utils.mediaItemForPosition
import com.valbelio.itv.core.player.utils.mediaItems
import com.valbelio.itv.core.player.utils.nextMediaItem
import com.valbelio.itv.core.player.utils.tagAsAd
import com.valbelio.itv.core.player.utils.updateStartTime
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdStateEmitter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Drives playlist playback on an attached ExoPlayer. It moves between ads, skip ads and main
 * content itself, and reports progress as PlaylistEvents.
 */
class PlaylistCoordinator @Inject constructor(
    private val contentBreakCoordinator: ContentBreakCoordinator,
    private val dynamicAdStateEmitter: DynamicAdStateEmitter,
    private val mainContentFailOverCoordinator: MainContentFailOverCoordinator,
    private val mainContentPositionCalculator: MainContentPositionCalculator,
    private val mediaItemCreator: MediaItemCreator,
    private val velnodexSessionCreator: VelnodexSessionCreator,
    private val playerErrorFactory: PlayerErrorFactory,
    private val playerLogger: PlayerLogger,
    @MainDispatcher coroutineDispatcher: CoroutineDispatcher,
) : Player.Listener {

    /**
     * Scope in which playlist events are emitted and flows are collected
     */
    private val scope = CoroutineScope(coroutineDispatcher)

    /**
     * Assigned only once update() gets past its null-player check. Until then, seek(),
     * onPlayerError() and advancing between items throw UninitializedPropertyAccessException.
     */
    private lateinit var playRequest: PlaylistPlayerRequest

    /**
     * Null before start() and after stop(shouldRelease = true). Most members use player!!, so they
     * throw in those states.
     */
    private var player: ExoPlayer? = null

    /**
     * This variable acts as a tracker for the current media item the player is playing, so that playback can be
     * resumed on that media item
     */
    internal var mediaItemIndex = 0

    /**
     * Represents the elapsed time required to seek to a particular position in stream once stitching window gets
     * created for a content break
     */
    internal var seekPositionOffset = 0L

    /**
     * This variable acts as a tracker of the playback state of stream
     */
    private var playWhenReady = true

    /**
     * This variable acts as a tracker for the position the player was at when it was stopped, so that playback can
     * be resumed from there
     */
    private var positionMs = 0L

    /**
     * This variable acts as a tracker for all media items the player is playing in the stream
     */
    private var savedMediaItems = emptyList<MediaItem>()

    /**
     * True once prepare() has been called since the last stop(). Content break transitions check
     * it so they prepare the player only once.
     */
    private var prepared = false

    internal val isPrepared: Boolean
        get() = prepared

    private val mutableEvents = MutableSharedFlow<PlaylistEvent>()

    /**
     * Sequence of events that can occur during playlist playback
     */
    val playlistEvents: Flow<PlaylistEvent> = mutableEvents

    /**
     * Returns the elapsed time of the playlist
     * When ad is playing, this is the main content elapsed time + the time required to seek to a particular point
     * in the content break
     */
    val position: Long
        get() {
            // Throws if called before start() or after the player was released.
            val mainContentPosition = mainContentPositionCalculator.calculatePosition(player!!)
            // While an ad plays, the offset saved by a seek that triggered the break is added. For
            // example, 600000 main content plus a 30000 offset reports 630000.
            return if (player!!.isAdPlaying) mainContentPosition + seekPositionOffset else mainContentPosition
        }

    /**
     * Seeks to a specified position in the playlist
     * This will also detect if the position to seek to is within a content break and trigger it
     * @return true if a content break was triggered instead of seeking the player
     */
    fun seek(positionMs: Long): Boolean {
        // Resolved before break detection, so the target index and offset are still known if a
        // break plays instead of the seek.
        val (seekMediaItemIndex, seekPositionMs) = player!!.mediaItemForPosition(positionMs)
        val didPlayContentBreak = contentBreakCoordinator.detectAndPlayContentBreak(positionMs, playRequest.playlist)
        return if (didPlayContentBreak) {
            mediaItemIndex = seekMediaItemIndex
            // Read back by the position getter. Also read by transitionAdToMainContent, which
            // seeks here once the break ends.
            seekPositionOffset = seekPositionMs
            DebugLog.d(TAG, "Seeking triggered content break play")
            true
        } else {
            player!!.seekTo(seekMediaItemIndex, seekPositionMs)
            DebugLog.d(TAG, "Seeking player done")
            false
        }
    }

    /**
     * Attaches the player and starts playback of the given playlist.
     */
    fun start(exoPlayer: ExoPlayer, playRequest: PlaylistPlayerRequest) {
        // Order matters: update() returns early without a player, so the player must be attached
        // first.
        start(exoPlayer)
        update(playRequest)
    }

    /**
     * Attaches the player and listens to its events.
     */
    fun start(player: ExoPlayer) {
        this.player = player
        player.addListener(this)
    }

    /**
     * Updates playback of a new playlist.
     * Removes any previous callbacks/jobs
     */
    fun update(playRequest: PlaylistPlayerRequest) {
        // Runs before the null check, so collectors from a previous request are cancelled even
        // when update() bails out.
        scope.cancelChildren()

        if (player == null) {
            playerLogger.logNullError()
            return
        }
        this.playRequest = playRequest

        with(dynamicAdStateEmitter) {
            initialise()
            dynamicAdState.onEach { dynamicAdState -> emitEvent(PlaylistEvent.DynamicAdStateChanged(dynamicAdState)) }
                .launchIn(scope)
        }

        // Cannot be null here because of the check above.
        val player = this.player!!
        with(contentBreakCoordinator) {
            start(player, playRequest.playlist)
            contentBreakEvent.onEach { event -> ContentBreakEventCollector(player, this@PlaylistCoordinator).handleEvent(event) }
                .launchIn(scope)
        }

        DebugLog.d(TAG, "Initialising playlist")
        // Don't resume from saved mediaItems if the source is live and transition is fast
        if (savedMediaItems.isNotEmpty() && !playRequest.isLiveOrFast) {
            player.setMediaItems(savedMediaItems, mediaItemIndex, positionMs)
            player.playWhenReady = playWhenReady
            player.prepare()
            prepared = true
        } else {
            loadRequest(playRequest)
        }
    }

    /**
     * Stops the playback of a stream and optionally releases it.
     *
     * @param shouldRelease Flag that specifies if the player should be released after stopping it.
     */
    fun stop(shouldRelease: Boolean = false) {
        // Always stop Velnodex session, to ensure that the tracking is stopped
        endStream()
        // The snapshot is taken before release() or stop(). The values are needed to resume in
        // update().
        player?.run {
            // Qualified because inside run, playWhenReady refers to the player's property.
            this@PlaylistCoordinator.playWhenReady = playWhenReady
            positionMs = currentPosition
            mediaItemIndex = currentMediaItemIndex
            savedMediaItems = mediaItems

            if (shouldRelease) {
                release()
                this@PlaylistCoordinator.player = null
            } else {
                stop()
            }
        }
        // Forces the next content break transition to prepare the player again.
        prepared = false
        // Also cancels any emitEvent launches still pending, so those events are never delivered.
        scope.cancelChildren()
    }

    /**
     * Skips current ad or content break
     */
    fun skipAd() {
        // Do not skip anything unless an ad is currently playing
        if (player?.currentMediaItem?.isAd == true) {
            advanceToNextItem(isSkipped = true)
        }
    }

    /**
     * If the source is DAR, this detects if the error is recoverable (to perform a fallback). Otherwise logs the error
     * and emits a content error
     * If the source is Live/aolive, this detects recoverable errors and journeys to the next safe location to resume
     * otherwise logs the error and emits a content error
     */
    override fun onPlayerError(error: PlaybackException) {
        // Errors that arrive after the player was released are ignored.
        player?.let { safePlayer ->
            val currentMediaItem = safePlayer.currentMediaItem
            when {
                currentMediaItem.isAd -> {
                    if (safePlayer.hasNextMediaItem()) {
                        when {
                            safePlayer.nextMediaItem.isAd -> {
                                emitEvent(PlaylistEvent.AdError(currentMediaItem.tagAsAd!!.adItem))
                                // If the next media item is an ad, move onto the next playable item,
                                // passing over skip ads
                                val nextMediaItem = findPlayableMediaItem(safePlayer.nextMediaItemIndex)
                                val nextIndex = safePlayer.mediaItems.indexOf(nextMediaItem)
                                val contentBreak = currentMediaItem.tagAsAd!!.contentBreak
                                when {
                                    nextMediaItem == null -> {
                                        contentBreakCoordinator.endContentBreak(contentBreak)
                                        emitEvent(PlaylistEvent.ContentBreakEnd(contentBreak = contentBreak, isSkipped = false))
                                        emitEvent(PlaylistEvent.ContentComplete)
                                    }
                                    nextMediaItem.isMainContent -> {
                                        transitionAdToMainContent(contentBreak, nextIndex, isSkipped = false)
                                        safePlayer.prepare()
                                    }
                                    else -> {
                                        transitionAdToAd(nextIndex)
                                        // After an error the player is idle, so it must be prepared again
                                        // to play the item just sought to.
                                        safePlayer.prepare()
                                    }
                                }
                            }

                            safePlayer.nextMediaItem.isMainContent -> {
                                emitEvent(PlaylistEvent.AdError(currentMediaItem.tagAsAd!!.adItem))
                                transitionAdToMainContent(
                                    contentBreak = currentMediaItem.tagAsAd!!.contentBreak,
                                    mediaItemIndex = safePlayer.nextMediaItemIndex,
                                    isSkipped = false,
                                )
                                safePlayer.prepare()
                            }
                            else -> return
                        }
                    } else {
                        // If the failing ad is the last media item, end the content break and complete the content
                        emitEvent(PlaylistEvent.AdError(currentMediaItem.tagAsAd!!.adItem))

                        val contentBreak = currentMediaItem.tagAsAd!!.contentBreak
                        // When the failing ad is the last item, there is no main content to return
                        // to. The break and the content both end.
                        emitEvent(PlaylistEvent.ContentBreakEnd(contentBreak = contentBreak, isSkipped = false))
                        emitEvent(PlaylistEvent.ContentComplete)
                    }

                    // Every ad error branch logs here, except when the next item is neither ad nor
                    // main content.
                    logPlayerError(
                        message = "PLAYER ERROR - Ad playing - ${error.message}",
                        throwable = error,
                    )
                }
                else -> {
                    when (
                        mainContentFailOverCoordinator.getErrorReason(
                            playRequest = playRequest,
                            error = error,
                        )
                    ) {
                        ErrorReason.DAR_RECOVERABLE -> {
                            // We cannot obtain a velnodex session for the content, so fall back to the non-dar url
                            loadRequest(playRequest)
                            logPlayerError(
                                message = "Main Content Error - Velnodex session initialisation failed - " +
                                    "Retrying non-dar url",
                                throwable = error,
                            )
                        }
                        ErrorReason.SOURCE_RECOVERABLE -> {
                            // Reload the request from the current main content position
                            val restartPositionMs = mainContentPositionCalculator.calculatePosition(safePlayer)
                            // The reload starts from the main content position the player reached,
                            // not the original start time.
                            loadRequest(playRequest.updateStartTime(restartPositionMs))
                            logPlayerError(
                                message = "Main Content Error - Loading next video location",
                                throwable = error,
                            )
                        }
                        ErrorReason.ERROR_FATAL -> {
                            val playbackError = playerErrorFactory.create(
                                error,
                                playRequest.playlist.transactionId ?: "",
                                playRequest.playbackRequest.playableItem.contentId,
                            )
                            emitEvent(PlaylistEvent.ContentError(playbackError))

                            logPlayerError(
                                message = "Main Content Error - Fatal - ${error.message}",
                                throwable = error,
                                errorCode = playbackError.type,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the playlist whenever the player moves to another media item
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        playerLogger.logPlaylist(player)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // If the playWhenReady state changed without command by user, it's probably because an ad has finished.
        // It's not ideal to detect when the ad finishes based on these events but it's the best we have.
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
            advanceToNextItem(isSkipped = false)
        }
    }

    internal fun emitEvent(event: PlaylistEvent) {
        // Each event gets its own coroutine. MutableSharedFlow() has no replay, so events emitted
        // while nothing collects are dropped.
        scope.launch {
            mutableEvents.emit(event)
        }
    }

    /**
     * Load the new playlist
     */
    private fun loadRequest(request: PlaylistPlayerRequest) {
        val playlist = request.playlist
        val startPositionMs = request.playbackRequest.startPositionInMs
        // Integer division, so 150000 ms logs as 2m.
        DebugLog.d(TAG, "Creating new mediaItems - " + "StartPosition ${startPositionMs / 60000L}m")
        player!!.setMediaItems(
            mediaItemCreator.createForMainContent(
                request,
                velnodexSessionCreator,
                mainContentFailOverCoordinator,
            ),
        )

        // A live stream not started again is not seeked. Only a break at the start position is
        // looked for. If one plays, transitionToContentBreak prepares the player.
        if (playlist.isLive && request.isStartAgain.not()) {
            val isContentBreakPlaying = contentBreakCoordinator.detectAndPlayContentBreak(
                requestedPositionMs = startPositionMs,
                playlist = playlist,
            )
            if (isContentBreakPlaying.not()) {
                playAndPrepare()
            }
        } else if (!seek(startPositionMs)) {
            // No need to prepare the player if the seek found & played a content break
            playAndPrepare()
        }
    }

    internal fun playAndPrepare() {
        // play() sets playWhenReady first, so playback begins as soon as prepare() makes the
        // player ready.
        player!!.play()
        player!!.prepare()
        prepared = true
        DebugLog.d(TAG, "Preparing player")
    }

    /**
     * Stops the content break coordinator, releases the Velnodex session and resets the failover state
     */
    fun endStream() {
        contentBreakCoordinator.stop()
        velnodexSessionCreator.releaseIfCreated()
        mainContentFailOverCoordinator.reset()
    }

    /**
     * Moves playback into the content break starting at the given media item, passing over any skip ads
     */
    internal fun transitionToContentBreak(mediaItemIndex: Int) {
        // Emitted before any AdStart, including those sent for skip ads passed over below.
        emitEvent(PlaylistEvent.ContentBreakStart)
        val mediaItems = player!!.mediaItems
        val contentBreak = mediaItems[mediaItemIndex].tagAsAd!!.contentBreak
        // Emits AdStart for every skip ad it passes over before returning.
        val nextMediaItem = findPlayableMediaItem(mediaItemIndex)
        val nextIndex = mediaItems.indexOf(nextMediaItem)
        if (nextMediaItem.isMainContent) {
            // The whole content break is made of skip ads, go straight back to the main content
            transitionAdToMainContent(contentBreak, nextIndex, isSkipped = true)
            contentBreakCoordinator.signalContentBreakSkipped(contentBreak)
            if (!prepared) {
                playAndPrepare()
            }
            DebugLog.d(TAG, "Transition into content break with all skipAds (index - $mediaItemIndex)")
            return
        }
        if (nextMediaItem == null) {
            DebugLog.d(TAG, "Transition into content break with all skipAds sending PlaylistEvent.ContentComplete")
            emitEvent(PlaylistEvent.ContentBreakEnd(contentBreak, isSkipped = true))
            emitEvent(PlaylistEvent.ContentComplete)
            return
        }
        // Jumps past the leading skip ads to the first ad that actually plays.
        player!!.seekTo(nextIndex, 0L)
        player!!.play()
        if (!prepared) {
            playAndPrepare()
        }
        // Read after the seek, so the tag belongs to the ad at nextIndex.
        val tagAsAd = player!!.currentMediaItem.tagAsAd!!
        emitEvent(PlaylistEvent.AdStart(tagAsAd.adItem, tagAsAd.adIdx, tagAsAd.contentBreakIdx))
        DebugLog.d(TAG, "Transition to content break - mediaItemIndex $nextIndex")
    }

    /**
     * Finds the next item to play from the current player index
     */
    private fun advanceToNextItem(isSkipped: Boolean) {
        // If there is a null reference because of player release state, gracefully do nothing.
        val currentMediaItem = player?.currentMediaItem ?: return
        // C.INDEX_UNSET means there is no next item. It is also used when the player is gone.
        val nextMediaItemIndex = player?.nextMediaItemIndex ?: C.INDEX_UNSET

        // && binds tighter than ||. This branch runs when there is no next index, or when main
        // content is the last item.
        if (nextMediaItemIndex == C.INDEX_UNSET || !player!!.hasNextMediaItem() && currentMediaItem.isMainContent) {
            val detectContent =
                contentBreakCoordinator.detectAndPlayContentBreak(
                    requestedPositionMs = playRequest.playlist.mainContentDurationInMs,
                    playlist = playRequest.playlist,
                )
            // Content completes only when no end break was started.
            if (detectContent.not()) {
                emitEvent(PlaylistEvent.ContentComplete)
            }
        } else {
            // Get next media item if any
            val nextMediaItem = findPlayableMediaItem(nextMediaItemIndex)
            // Only skip ads remained after the current item.
            if (nextMediaItem == null) {
                if (currentMediaItem.isAd) {
                    val contentBreak = currentMediaItem.tagAsAd!!.contentBreak
                    contentBreakCoordinator.endContentBreak(contentBreak)
                    emitEvent(PlaylistEvent.ContentBreakEnd(contentBreak, isSkipped = isSkipped))
                }
                emitEvent(PlaylistEvent.ContentComplete)
                return
            }
            // indexOf returns the first item equal to the one found.
            val nextIndex = player!!.mediaItems.indexOf(nextMediaItem)
            when {
                currentMediaItem.isAd && nextMediaItem.isMainContent -> {
                    // Current item is an ad, next is main content
                    transitionAdToMainContent(currentMediaItem.tagAsAd!!.contentBreak, nextIndex, isSkipped)
                }
                // Checked after the ad-to-main case, so any move into an ad lands here whatever
                // the current item is.
                nextMediaItem.isAd -> {
                    // Current item is (an ad or will be an ad), next will be an ad
                    transitionAdToAd(nextIndex)
                }
                currentMediaItem.isMainContent && nextMediaItem.isMainContent -> {
                    // Current item is main content, next will be main content
                    player!!.seekTo(nextIndex, 0L)
                    player!!.play()
                    DebugLog.d(TAG, "transitionMainToMain")
                }
                else -> {
                    // Not valid
                }
            }
        }
    }

    /**
     * Transitions from an ad to an ad
     */
    private fun transitionAdToAd(mediaItemIndex: Int) {
        player!!.seekTo(mediaItemIndex, 0L)
        val tagAsAd = player!!.currentMediaItem.tagAsAd!!
        emitEvent(PlaylistEvent.AdStart(tagAsAd.adItem, tagAsAd.adIdx, tagAsAd.contentBreakIdx))
        player!!.play()
        DebugLog.d(TAG, "transitionAdToAd")
    }

    /**
     * Transitions from an ad to the main content
     * @param contentBreak The ad break enclosing the current item
     * @param mediaItemIndex The index of the media item to transition to
     * @param isSkipped Whether the ad was skipped
     */
    private fun transitionAdToMainContent(contentBreak: ContentBreak, mediaItemIndex: Int, isSkipped: Boolean) {
        // Same live rule as loadRequest: a live stream not started again resumes at the live
        // default position.
        if (playRequest.playlist.isLive && playRequest.isStartAgain.not()) {
            // For live streams seek to the default position of the main content item, as C.TIME_UNSET
            // corresponds to the default position of the window
            player!!.seekTo(mediaItemIndex, C.TIME_UNSET)
        } else {
            // Path taken for anything else than a live stream
            player!!.seekTo(mediaItemIndex, seekPositionOffset)
            // Reset in case we play an ad again and the offset isn't recalculated
            seekPositionOffset = 0L
        }

        player!!.play()

        // The coordinator's break state is closed before listeners hear ContentBreakEnd.
        contentBreakCoordinator.endContentBreak(contentBreak)
        emitEvent(PlaylistEvent.ContentBreakEnd(contentBreak, isSkipped = isSkipped))

        DebugLog.d(TAG, "transitionAdToMainContent")
    }

    private fun findPlayableMediaItem(index: Int): MediaItem? {
        // drop(index) keeps the item at index itself. An index past the end gives an empty list
        // and a null result.
        player!!.mediaItems.drop(index).forEach { mediaItem ->
            if (mediaItem.isSkipAd == true) {
                // It is a skip ad item, emit the event and continue with the next ones
                val tagAsAd = mediaItem.tagAsAd!!
                // Skip ads still report AdStart, although the player never plays them.
                emitEvent(PlaylistEvent.AdStart(tagAsAd.adItem, tagAsAd.adIdx, tagAsAd.contentBreakIdx))
                DebugLog.d(TAG, "handleAndGetPlayableMediaItem - SkipAd")
            } else {
                // It is a main content media item or ad, we cannot skip transition so return it
                return mediaItem
            }
        }

        return null
    }

    private fun logPlayerError(
        message: String,
        throwable: PlaybackException,
        errorCode: PlayerError.Type? = null,
    ) = playerLogger.logError(
        player = player,
        playerRequest = playRequest,
        message = message,
        error = throwable,
        type = errorCode,
    )

    companion object {
        private const val TAG = "PlaylistCoordinator"
    }
}
