/*
 * Turns player control actions into live player events and queues them on a buffered channel,
 * which consumers read through the events flow. Each recognised action yields exactly one event.
 * Actions with no live counterpart are dropped. The map function suspends only when the buffer is
 * full. Both plain player actions and live-specific actions are accepted, since the match tests
 * both hierarchies.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

class LivePlayerActionToEventMapper @Inject constructor() {

  /**
   * The default buffered capacity keeps events sent before anyone collects, and send suspends once
   * that capacity is reached.
   */
  private val eventChannel = Channel<LivePlayerEvent>(Channel.BUFFERED)
  /**
   * Because this comes from receiveAsFlow, several collectors share the events instead of each
   * receiving every one, and a given event reaches only one collector.
   */
  val events: Flow<LivePlayerEvent> = eventChannel.receiveAsFlow()

  /**
   * Callers should expect this to suspend while the channel buffer is full, which delays the
   * calling coroutine rather than losing the event.
   */
  suspend fun map(playerAction: PlayerControlsAction) {
    val event =
      when (playerAction) {
        is PlayerControlsAction.BackPressed -> LivePlayerEvent.ExitFullScreen
        PlayerControlsAction.DismissMessage -> LivePlayerEvent.UserDismissedError
        is LivePlayerControlsAction.HelpClicked ->
          LivePlayerEvent.UserClickedHelp(playerAction.helpPageUrl)
        PlayerControlsAction.LoadingViewTimeoutFired -> LivePlayerEvent.ShowBufferDialog
        is LivePlayerControlsAction.EmailVerificationCancelled ->
          LivePlayerEvent.EmailVerificationCheckCancelled(playerAction.isHardVerification)
        is LivePlayerControlsAction.EmailVerificationConfirmed ->
          LivePlayerEvent.EmailVerificationCheckConfirmed(playerAction.isHardVerification)
        LivePlayerControlsAction.GuidanceCheckCancelled ->
          LivePlayerEvent.GuidanceCheckCancelled
        LivePlayerControlsAction.GuidanceCheckConfirmed ->
          LivePlayerEvent.GuidanceCheckConfirmed
        LivePlayerControlsAction.MobileDataPlayCancelled ->
          LivePlayerEvent.MobileDataCheckCancelled
        is LivePlayerControlsAction.MobileDataPlayConfirmed ->
          LivePlayerEvent.MobileDataCheckConfirmed(playerAction.doNotAskAgain)
        LivePlayerControlsAction.RecommendationsPanelCollapsedOrMoving ->
          LivePlayerEvent.RecommendationsPanelCollapsedOrMoving
        LivePlayerControlsAction.RecommendationsPanelExpanded ->
          LivePlayerEvent.RecommendationsPanelExpanded
        LivePlayerControlsAction.RetryPlaybackClicked -> LivePlayerEvent.UserClickedRetry
        is LivePlayerControlsAction.ViewFullscreen ->
          LivePlayerEvent.ModeChange(PlayerMode.Fullscreen)
        LivePlayerControlsAction.ViewPreview -> LivePlayerEvent.ModeChange(PlayerMode.Preview)
        // Leaving picture-in-picture from live fullscreen produces a distinct exit event rather
        // than PipModeChange(false).
        PlayerControlsAction.PipModeExitedLiveFullscreen -> LivePlayerEvent.ExitLivePip
        // System and in-app picture-in-picture both become PipModeChange(true), so consumers
        // cannot tell them apart.
        PlayerControlsAction.PipModeEntered, PlayerControlsAction.InAppPipModeEntered ->
          LivePlayerEvent.PipModeChange(true)
        PlayerControlsAction.PipModeExited -> LivePlayerEvent.PipModeChange(false)
        PlayerControlsAction.GuidanceBannerDisplayed -> LivePlayerEvent.ResetGuidance
        PlayerControlsAction.ZoomIn -> LivePlayerEvent.ZoomChange(true)
        PlayerControlsAction.ZoomOut -> LivePlayerEvent.ZoomChange(false)
        PlayerControlsAction.PlayPauseToggled -> LivePlayerEvent.PlayPauseClick
        PlayerControlsAction.SubtitlesAction -> LivePlayerEvent.SubtitlesToggle
        LivePlayerControlsAction.LivePlayerJumpToLiveButtonClicked -> LivePlayerEvent.JumpToLive
        LivePlayerControlsAction.LivePlayerWatchFromStartButtonClicked -> LivePlayerEvent.RestartProgramme
        else -> null
      }
    // An unmatched action leaves event null, so nothing is sent.
    event?.let { eventChannel.send(it) }
  }
}
