package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itv.core.player.viewmodel.util.markAsWatched
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.feature.live.util.toChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LivePlayerSideEffectHandler @Inject constructor(
    private val storageWriter: PersistentStorageWriter,
    private val sendVerificationEmailUseCase: SendVerificationEmailUseCase,
    private val userSession: UserSession,
    private val updateWatchedBreaksUseCase: UpdateWatchedBreaksUseCase,
) {

    sealed interface LiveResult {

        data object KillSwitchFound : LiveResult

        data object SignInRequired : LiveResult

        data object CompleteProfileInfoRequired : LiveResult

        data class GuidanceRequired(val guidanceText: String?) : LiveResult

        data object PrivacyPolicyRequired : LiveResult

        object ExitFullScreen : LiveResult

        data class ShowHelpPage(val helpPageUrl: String) : LiveResult
    }

    /**
     * Without replay or buffer, emit suspends until every current collector has taken the value,
     * and a value emitted while nothing collects is dropped.
     */
    private val _sideEffectResult = MutableSharedFlow<LiveResult>()
    val sideEffectResult: Flow<LiveResult> = _sideEffectResult

    /**
     * A null value means the pending playback attempt is cancelled; a non-null value is the
     * attempt to continue or retry.
     */
    private val _playbackAttemptContinuation = MutableSharedFlow<PlaybackAttempt?>()
    val playbackAttemptContinuationFlow: Flow<PlaybackAttempt?> = _playbackAttemptContinuation

    /**
     * Handles side effects of certain events.
     *
     * @return a boolean indicating whether or not the event should be consumed.
     */
    suspend fun handleEvent(
        currentState: LivePlayerState,
        event: LivePlayerEvent,
        playerRequest: PlaylistPlayerRequest?,
        pendingPlaybackAttempt: PlaybackAttempt?,
    ): Boolean {
        // The active request's item takes precedence; the pending attempt's item is used only when
        // there is no request or it carries no item.
        val playableItem = playerRequest?.playbackRequest?.playableItem
            ?: pendingPlaybackAttempt?.playableItem
        when (event) {
            is LivePlayerEvent.UserDismissedError -> {
                // Retry needs both this specific error and an active request; any other dismissal
                // cancels. If the item cannot be turned into a channel, nothing is emitted and the
                // attempt is not cancelled either.
                if (currentState.messageState == MessageState.Error.MaximumTimeWatchingReached && playerRequest != null) {
                    // For the max time watching error message, retry playback of the current
                    // channel, keeping the current preview mode.
                    playableItem.toChannel()?.let { toRetry ->
                        _playbackAttemptContinuation.emit(
                            PlaybackAttempt(
                                channel = toRetry,
                                isPreview = currentState.playerMode == PlayerMode.Preview,
                            ),
                        )
                    }
                } else {
                    // Regular user dismiss error = cancel the playback attempt
                    cancelCurrentPlaybackAttempt()
                }
            }

            is LivePlayerEvent.MobileDataCheckConfirmed -> {
                // The setting is saved only when the user opted out of future prompts; the pending
                // attempt continues either way.
                if (event.doNotAskAgain) {
                    storageWriter.setIsWiFiAndMobileSelectedPlaybackSettings(true)
                }
                // MobileData is added to the attempt's accepted failures; with no pending attempt
                // nothing is emitted.
                pendingPlaybackAttempt?.let { attempt ->
                    _playbackAttemptContinuation.emit(
                        attempt.copy(
                            acceptedCheckFailures = attempt.acceptedCheckFailures +
                                    PlaybackAttempt.AcceptedCheck.MobileData,
                        ),
                    )
                }
            }

            LivePlayerEvent.MobileDataCheckCancelled -> cancelCurrentPlaybackAttempt()

            is LivePlayerEvent.EmailVerificationCheckConfirmed -> {
                handleEmailVerificationSideEffects(
                    shouldResendEmail = true,
                    isHardVerificationLevel = event.isHardVerificationLevel,
                )
            }

            is LivePlayerEvent.EmailVerificationCheckCancelled -> {
                handleEmailVerificationSideEffects(
                    shouldResendEmail = false,
                    isHardVerificationLevel = event.isHardVerificationLevel,
                )
            }

            // Each check error emits its result before cancelling, so collectors receive the
            // result ahead of the null continuation.
            LivePlayerEvent.PlaybackChecksError.KillSwitch -> {
                // Emit result, then throw away any pending channel to play if necessary
                _sideEffectResult.emit(LiveResult.KillSwitchFound)
                cancelCurrentPlaybackAttempt()
                return true // Do not pass this event any further
            }

            LivePlayerEvent.PlaybackChecksError.SignIn -> {
                // Emit result, then throw away any pending channel to play if necessary
                _sideEffectResult.emit(LiveResult.SignInRequired)
                cancelCurrentPlaybackAttempt()
                return true // Do not pass this event any further
            }

            LivePlayerEvent.PlaybackChecksError.IncompleteProfileInfo -> {
                _sideEffectResult.emit(LiveResult.CompleteProfileInfoRequired)
                cancelCurrentPlaybackAttempt()
                return true // Do not pass this event any further
            }

            LivePlayerEvent.PlaybackChecksError.Guidance -> {
                // A plain let, not ?.let, so GuidanceRequired is emitted even with null text when
                // there is no pending attempt. The attempt is not cancelled here; the confirm or
                // cancel event decides it.
                pendingPlaybackAttempt?.channel?.guidance.let { guidanceText ->
                    _sideEffectResult.emit(LiveResult.GuidanceRequired(guidanceText))
                }
                return true // Do not pass this event any further
            }

            // The prompt flag is written whether or not a pending attempt existed.
            LivePlayerEvent.GuidanceCheckConfirmed -> {
                // Guidance is accepted so continue the pending playback attempt
                pendingPlaybackAttempt?.let { attempt ->
                    _playbackAttemptContinuation.emit(
                        attempt.copy(
                            acceptedCheckFailures = attempt.acceptedCheckFailures +
                                    PlaybackAttempt.AcceptedCheck.Guidance,
                        ),
                    )
                }
                // Save that the fast channel guidance prompt has been shown
                storageWriter.setFastChannelGuidancePromptShown(true)
            }

            LivePlayerEvent.GuidanceCheckCancelled -> {
                // User has not confirmed, so throw away any pending channel to play if necessary
                cancelCurrentPlaybackAttempt()
                return true // Do not pass this event any further
            }

            LivePlayerEvent.PlaybackChecksError.PrivacyPolicy -> {
                // Emit result, then throw away any pending channel to play if necessary
                _sideEffectResult.emit(LiveResult.PrivacyPolicyRequired)
                cancelCurrentPlaybackAttempt()
                return true // Do not pass this event any further
            }

            is LivePlayerEvent.ContentBreakEnded -> {
                // Without a content ID there is nothing to store the watched breaks against, so ignore it.
                val contentId = playableItem?.contentId ?: return false
                // The flags passed on follow the order of the seek bar's breaks, with this break
                // marked as watched.
                val updatedBreaks = currentState.playerControlsState.bottomBarState.seekBarState
                    .breaks
                    .markAsWatched(event.contentBreak)
                updateWatchedBreaksUseCase.updateWatchedBreaks(
                    contentId = contentId,
                    contentBreaks = updatedBreaks.map { it.isWatched },
                )
                // The event is not consumed, so it is still passed on after the breaks are stored.
                return false
            }

            is LivePlayerEvent.UserClickedHelp -> {
                _sideEffectResult.emit(LiveResult.ShowHelpPage(event.helpPageUrl))
                return true
            }

            // Only Channel and ChannelWithStartAgainData items are retried; other items, or none,
            // emit nothing. Unlike the max-time retry, preview mode is not carried over.
            LivePlayerEvent.UserClickedRetry -> {
                // Retry playback of the current item
                when (playableItem) {
                    is Channel -> _playbackAttemptContinuation.emit(PlaybackAttempt(channel = playableItem))
                    is ChannelWithStartAgainData -> {
                        _playbackAttemptContinuation.emit(
                            PlaybackAttempt(
                                channel = playableItem.channel,
                                startAgainData = playableItem.startAgainData,
                            ),
                        )
                    }

                    else -> Unit
                }
            }

            LivePlayerEvent.ExitFullScreen -> {
                _sideEffectResult.emit(LiveResult.ExitFullScreen)
            }

            else -> Unit
        }
        // Otherwise don't consume the event.
        return false
    }

    /**
     * Both confirm and cancel end by cancelling the pending attempt; only a hard verification
     * level keeps the prompt active for the session.
     */
    private suspend fun handleEmailVerificationSideEffects(
        shouldResendEmail: Boolean,
        isHardVerificationLevel: Boolean,
    ) {
        // Resend the verification email if requested
        if (shouldResendEmail) {
            // If resending throws, the exception propagates and the later steps, including
            // cancellation, are skipped.
            sendVerificationEmailUseCase.resendEmail()
        }
        // Only soft checks stop prompting for email verification for the rest of this session
        if (!isHardVerificationLevel) {
            userSession.shouldPromptUserForEmailVerificationThisSession = false
        }
        // Throw away any pending playback attempt if necessary
        cancelCurrentPlaybackAttempt()
    }

    /** Throws away any pending playback attempt if necessary */
    private suspend fun cancelCurrentPlaybackAttempt() {
        _playbackAttemptContinuation.emit(null)
    }
}
