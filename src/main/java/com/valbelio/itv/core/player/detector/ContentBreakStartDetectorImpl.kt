package com.valbelio.itv.core.player.detector

import androidx.media3.common.Player
import com.valbelio.itv.core.player.MainContentPositionCalculator
import com.valbelio.itv.core.player.utils.isAd
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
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
import kotlinx.coroutines.launch

/**
 * Implementation for [ContentBreakStartDetector]
 * It schedules a job to detect and emit whether is time to play a content break or not and preloads them when the
 * preload time starts.
 *
 * It uses [MainContentPositionCalculator] to obtain the main content offset from the player
 *
 * When [ContentBreakStartDetectorImpl.detectContentBreak] is called it detects if is time to
 * play a content break (depending on the delta between position and cb) if so calls [ContentBreakStartDetectorImpl.emitBreakStart]
 * and emits ContentBreakDetectorEvent to [contentBreakEvent] with it.
 * If a the preload period is met, it adds the cs to the preloaded list and emits
 * a ContentBreakDetectorEvent with event type set to Preload to [contentBreakEvent]
 */
class ContentBreakStartDetectorImpl @Inject constructor(
        private val positionCalculator: MainContentPositionCalculator,
        @MainDispatcher dispatcher: CoroutineDispatcher
) : ContentBreakStartDetector {

    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    private val startedBreaks: MutableList<ContentBreak> = mutableListOf()
    private val preloadedBreaks: MutableList<ContentBreak> = mutableListOf()
    private var lastContentBreak: ContentBreak? = null

    /**
     * There is no replay or buffer, so events emitted with no collector are lost.
     */
    private val mutableEvents = MutableSharedFlow<ContentBreakDetectorEvent>()

    /**
     * A [Flow] with the result of running [detectContentBreak]
     * at the period specified in CHECK_INTERVAL_MS
     *
     * Each event informs the type of break to handle and the content break to be played
     */
    override val contentBreakEvent: Flow<ContentBreakDetectorEvent> = mutableEvents

    /**
     * Detects if is time to play a break and if not checks if there the next
     * content break should be preloaded or not and emits the corresponding event to [contentBreakEvent]
     *
     */
    private suspend fun detectContentBreak(
            position: Long,
            playlist: Playlist
    ) {
        // The lookahead finds a break 10s before its timecode. With a break at 600000 and a
        // position of 590000, delta is -10000, so the break is preloaded. It starts once the
        // position reaches 600000.
        val virtualPosition = position + PRE_LOAD_OFFSET_MS
        val currentContentBreak = playlist.contentBreaks.findBreakAtOrBefore(virtualPosition)
                ?: return
        val isPlayable = !currentContentBreak.isWatched
        val isNewBreak = !startedBreaks.contains(currentContentBreak) && isPlayable
        val currMins = position / 60_000
        val breakMins = currentContentBreak.timecode / 60_000
        val lastMinutes = lastContentBreak?.timecode?.div(60_000)
        DebugLog.d(TAG, "Position $currMins Current CB $breakMins Last detected CB $lastMinutes")
        val delta = position - currentContentBreak.timecode
        val isPreloaded = preloadedBreaks.contains(currentContentBreak)

        // A break must be unwatched and not yet started. It acts either on first sighting or once
        // a preloaded break is reached. After preloading it becomes the last detected break, so
        // only the preloaded branch can start it.
        if (isNewBreak && (currentContentBreak != lastContentBreak || isPreloaded && delta >= 0)
        ) {
            if (delta >= 0) {
                DebugLog.d(TAG, "Detected break to play $currMins $currentContentBreak")
                emitBreakStart(currentContentBreak)
            } else if (!isPreloaded) {
                DebugLog.d(TAG, "Detected break to preload $currMins $currentContentBreak")
                sendPreLoadEvent(currentContentBreak)
            }
        }
        // This is recorded on every tick, whether or not an event was emitted.
        lastContentBreak = currentContentBreak
    }

    private suspend fun sendPreLoadEvent(contentBreak: ContentBreak) {
        preloadedBreaks += contentBreak
        mutableEvents.emit(
                ContentBreakDetectorEvent(ContentBreakDetectorEvent.Type.Preload,
                        contentBreak)
        )
    }

    private suspend fun emitBreakStart(contentBreak: ContentBreak) {
        // Setting this here makes detectAndPlayContentBreak treat the break as a duplicate
        // afterwards.
        lastContentBreak = contentBreak
        startedBreaks += contentBreak
        mutableEvents.emit(
                ContentBreakDetectorEvent(ContentBreakDetectorEvent.Type.Start, contentBreak)
        )
    }

    /**
     * Starts the content break at or before [position] unless it is watched, already started
     * or the last detected one.
     *
     */
    override fun detectAndPlayContentBreak(
            position: Long,
            contentBreaks: List<ContentBreak>
    ): ContentBreak? {
        val contentBreak = contentBreaks.findBreakAtOrBefore(position)
        val isPlayable = contentBreak?.isWatched != true
        val isWatched = contentBreak in startedBreaks
        val isDuplicate = contentBreak == lastContentBreak

        return if (contentBreak != null && isPlayable && !isWatched && !isDuplicate) {
            // The event is emitted asynchronously, while the break is returned to the caller
            // straight away.
            scope.launch {
                emitBreakStart(contentBreak)
            }

            contentBreak
        } else {
            null
        }
    }

    override fun removeWatchedContentBreak(contentBreak: ContentBreak) {
        // Both records are dropped, so the break no longer counts as started or preloaded.
        startedBreaks.remove(contentBreak)
        preloadedBreaks.remove(contentBreak)
    }

    override fun signalContentBreakSkipped(contentBreak: ContentBreak) {
        startedBreaks.remove(contentBreak)
        preloadedBreaks.remove(contentBreak)
    }

    override fun start(player: Player, playlist: Playlist) {
        // Cancelling children keeps the scope usable, and it stops a previous poll before the new
        // one starts.
        scope.cancelChildren()
        // The first check runs after 5s, then every 500ms.
        timerInterval(CHECK_INTERVAL_MS, INITIAL_DELAY_MS).onEach {
            // Ad positions are skipped so ad time does not drive detection.
            if (player.currentMediaItem.isAd) return@onEach
            val position = positionCalculator.calculatePosition(player)
            detectContentBreak(position, playlist)
        }.launchIn(scope)
    }

    override fun stop() {
        scope.cancelChildren()
    }

    // Last content break whose timecode is at or before the given position
    private fun List<ContentBreak>.findBreakAtOrBefore(position: Long): ContentBreak? =
            lastOrNull { it.timecode <= position }

    companion object {

        private const val TAG = "ContentBreakStartDetectorImpl"

        private const val CHECK_INTERVAL_MS = 500L
        private const val INITIAL_DELAY_MS = 5000L
        private const val PRE_LOAD_OFFSET_MS = 10_000L
    }
}
