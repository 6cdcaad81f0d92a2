/*
 * Turns player control actions into player events and publishes them on a shared flow that a
 * collector acts on. The invoke operator is the only writer: it matches the action, emits at most
 * one event and suspends until that emit completes. Some actions share an event type and differ
 * only by a flag, such as the two ways of closing the player, or entering and leaving
 * picture-in-picture.
 */
package com.valbelio.itv.feature.player.viewmodel.action

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.PipModeChange
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ResetGuidance
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.SaveHistory
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ShowBufferDialog
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ShowProgrammePage
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ShowSubscribePage
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.UserClickedReplay
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.UserClosedPlayer
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.UserDismissedError
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.UserDismissedNextEpisode
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.UserDismissedYouMightLike
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PlayerActionToEventMapper @Inject constructor() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber takes
     * the event, and an event emitted while nobody collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<PlayerEvent>()

    /**
     * Read-only view of the same flow, so outside code can collect events but cannot emit them.
     */
    val events: Flow<PlayerEvent> = mutableEvents

    /**
     * Must be called from a coroutine, and a slow collector holds up the caller because each emit
     * waits for delivery.
     */
    suspend operator fun invoke(playerAction: PlayerControlsAction) {
        when (playerAction) {
            is PlayerControlsAction.BackPressed -> {
                // Uses the default flag, which marks a plain close rather than the close after an
                // error below.
                mutableEvents.emit(UserClosedPlayer())
            }

            is PlayerControlsAction.YouMightLikeTileClicked -> {
                // Only the programme id of the tapped tile is carried into the event.
                mutableEvents.emit(ShowProgrammePage(playerAction.item.programmeId))
            }

            PlayerControlsAction.GuidanceBannerDisplayed -> {
                mutableEvents.emit(ResetGuidance)
            }

            PlayerControlsAction.DismissMessage -> {
                mutableEvents.emit(UserDismissedError)
            }

            PlayerControlsAction.SubscribeButtonClicked -> {
                mutableEvents.emit(ShowSubscribePage)
            }

            PlayerControlsAction.UserConfirmedExit -> {
                // Same event type as a back press, but flagged so the collector can tell the user
                // left after an error.
                mutableEvents.emit(UserClosedPlayer(userClosingPlayerAfterError = true))
            }

            PlayerControlsAction.LifecycleStopped -> {
                mutableEvents.emit(SaveHistory)
            }

            PlayerControlsAction.NextEpisodeDismissed -> {
                mutableEvents.emit(UserDismissedNextEpisode)
            }

            PlayerControlsAction.YouMightLikeDismissed -> {
                mutableEvents.emit(UserDismissedYouMightLike)
            }

            PlayerControlsAction.LoadingViewTimeoutFired -> {
                mutableEvents.emit(ShowBufferDialog)
            }
            PlayerControlsAction.PipModeEntered -> {
                // Entering and leaving picture-in-picture share one event type, and isEnabled
                // carries the new state.
                mutableEvents.emit(PipModeChange(isEnabled = true))

            }
            PlayerControlsAction.PipModeExited -> {
                mutableEvents.emit(PipModeChange(isEnabled = false))
            }
            PlayerControlsAction.ReplayTrailer -> {
                mutableEvents.emit(UserClickedReplay)
            }
            // Every other action is handled in the view model and maps to no event.
            else -> Unit
        }
    }
}
