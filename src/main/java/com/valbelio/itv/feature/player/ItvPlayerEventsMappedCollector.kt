/*
 * Converts each PlaylistEvent from the player into at most one PlayerEvent for a downstream
 * collector, updating PlayerViewModel state on the way. The when block maps ad events to AdStarted
 * or AdEnded, records whether a content break was handled, and classifies content errors through
 * mapToPlayerErrorType. Any view-model side effect runs before the downstream emit, so the view
 * model already reflects an event when collectors receive it.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import kotlinx.coroutines.flow.FlowCollector

class ItvPlayerEventsMappedCollector(
    private val collector: FlowCollector<PlayerEvent>,
    private val viewModel: PlayerViewModel,
) : FlowCollector<PlaylistEvent> {
    override suspend fun emit(value: PlaylistEvent) {
        val event = when (value) {
            is PlaylistEvent.AdStart -> {
                // The skippable-promos exposure is sent only when the view model says this
                // pre-roll qualifies, but AdStarted is emitted in every case.
                if (viewModel.shouldSendPromoPreRollExposure(value)) {
                    viewModel.sendExposureEvent(ExperimentFlags.EXPERIMENT_SKIPPABLE_PROMOS)
                }
                PlayerEvent.AdStarted(value.adItem)
            }
            is PlaylistEvent.DynamicAdStart -> PlayerEvent.AdStarted(value.adItem)
            // The end of a dynamic content break and a dynamic ad reset are both reported as the
            // same AdEnded.
            PlaylistEvent.DynamicContentBreakEnd,
            PlaylistEvent.DynamicAdReset,
            -> PlayerEvent.AdEnded

            PlaylistEvent.ContentBreakLoading -> {
                // contentBreakHandled is true only if pausedForContentBreak is non-null when this
                // event arrives, and is reset to false otherwise.
                viewModel.contentBreakHandled = viewModel.pausedForContentBreak != null
                PlayerEvent.ContentBreakLoading
            }
            PlaylistEvent.ContentBreakStart -> {
                viewModel.contentBreakHandled = viewModel.pausedForContentBreak != null
                PlayerEvent.ContentBreakStarted
            }

            is PlaylistEvent.ContentBreakLoadingError -> {
                // A loading error is reported as a break that ended with isSkipped true, so
                // downstream handles it like a skipped break, and the view model processes it
                // before it is emitted.
                val error = PlayerEvent.ContentBreakEnded(
                    viewModel.playlistRequest,
                    value.contentBreak,
                    isSkipped = true,
                )
                viewModel.handleContentBreakEnded(error)
                error
            }
            is PlaylistEvent.ContentBreakEnd -> {
                val end = PlayerEvent.ContentBreakEnded(
                    viewModel.playlistRequest,
                    value.contentBreak,
                    value.isSkipped,
                )
                viewModel.handleContentBreakEnded(end)
                end
            }
            is PlaylistEvent.AdError -> null
            // The ad itself arrives as DynamicAdStart / DynamicContentBreakEnd / DynamicAdReset.
            is PlaylistEvent.DynamicAdStateChanged -> null
            PlaylistEvent.ContentComplete -> PlayerEvent.MainContentComplete
            is PlaylistEvent.ContentError -> {
                val errorType = viewModel.mapToPlayerErrorType(value)
                // Only BEHIND_LIVE_WINDOW is marked unrecoverable, and every other mapped error
                // type is treated as recoverable.
                PlayerEvent.PlayerError(
                    recoverableError = errorType != PlayerEvent.PlayerError.ErrorType.BEHIND_LIVE_WINDOW,
                    errorType = errorType,
                    exceptionCause = value.error,
                    errorCode = value.error.code,
                    errorMessageFromSdk = value.error.message,
                )
            }
        }
        // AdError and DynamicAdStateChanged map to null and are dropped here rather than emitted.
        event?.let { collector.emit(it) }
    }
}
