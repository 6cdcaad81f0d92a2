/*
 * Turns each PlaylistEvent from the upstream flow into at most one LivePlayerEvent for the
 * downstream collector. LivePlayerManagerImpl supplies the current playlist request for content
 * break errors and ends, and the error mapping for content errors. Ad errors and content
 * completion emit nothing. A content error first ends playback tracking on the manager, then emits
 * a PlayerError.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itv.core.player.PlaylistEvent

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerEventCollector(
    private val collector: FlowCollector<LivePlayerEvent>,
    private val manager: LivePlayerManagerImpl,
) : FlowCollector<PlaylistEvent> {
    override suspend fun emit(value: PlaylistEvent) {
        // The when is the returned value, so it must cover every PlaylistEvent case, and a new
        // case fails to compile until it is handled here.
        return when (value) {
            is PlaylistEvent.AdStart -> collector.emit(LivePlayerEvent.AdStarted(value.adItem))
            is PlaylistEvent.DynamicAdStart -> collector.emit(LivePlayerEvent.DynamicAdStarted(value.adItem))
            // A dynamic content break end and a dynamic ad reset both map to the same DynamicAdEnd
            // event.
            PlaylistEvent.DynamicContentBreakEnd,
            PlaylistEvent.DynamicAdReset,
            -> collector.emit(LivePlayerEvent.DynamicAdEnd)

            is PlaylistEvent.AdError -> Unit
            PlaylistEvent.ContentBreakLoading -> collector.emit(LivePlayerEvent.ContentBreakLoading)

            is PlaylistEvent.ContentBreakLoadingError -> collector.emit(
                LivePlayerEvent.ContentBreakLoadingError(
                    manager.playlistRequest.value,
                    contentBreak = value.contentBreak,
                ),
            )

            PlaylistEvent.ContentBreakStart -> collector.emit(LivePlayerEvent.ContentBreakStarted)

            is PlaylistEvent.ContentBreakEnd -> collector.emit(
                LivePlayerEvent.ContentBreakEnded(
                    manager.playlistRequest.value,
                    value.contentBreak,
                ),
            )

            PlaylistEvent.ContentComplete -> Unit
            is PlaylistEvent.ContentError -> {
                val errorType = manager.mapToPlayerErrorType(value)
                // Only BEHIND_LIVE_WINDOW gives isPlayerError false; every other mapped type is
                // reported as a player error.
                val isPlayerError = errorType != LivePlayerEvent.PlayerError.ErrorType.BEHIND_LIVE_WINDOW
                manager.playbackTracker.endPlayback(value.error)
                collector.emit(
                    LivePlayerEvent.PlayerError(
                        isPlayerError = isPlayerError,
                        errorType = errorType,
                        errorCode = value.error.errorCode,
                        errorMessage = value.error.errorMessage,
                        rawError = value.error,
                    ),
                )
            }
        }
    }
}
