/*
 * Each event the live screen can raise is one member of this sealed interface. The reducers shown
 * here pick out the few events they handle by type or by identity and return their current
 * sub-state for all others, so a new event changes no reducer that does not match it. Object
 * events carry no data. Data-class events carry the values a reducer copies into state. The nested
 * checks errors are events as well, so a failed check travels down the same path as any other
 * event.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError as PlaybackPlayerError

/**
 * What happens on the live player: the player's own events, the user's actions as
 * [LivePlayerActionToEventMapper] turns them into events, and the results of the playback checks.
 * The live reducers build [com.valbelio.itvplayer.feature.live.state.LivePlayerState] from them and
 * [LivePlayerSideEffectHandler] acts on them.
 */
sealed interface LivePlayerEvent {

    /**
     * DebugStateReducer reads the playback request's playable item and its isFast flag to pick the
     * content kind shown on the debug overlay.
     */
    data class PlaylistLoaded(val playlistPlayerRequest: PlaylistPlayerRequest) : LivePlayerEvent

    /**
     * LiveTopBarReducer copies title, contentMeta, contentTime, logoUrl (stored as channelUrl) and
     * showLiveTag. LiveBottomBarReducer uses canRestart for both restart flags and startMillis and
     * endMillis as the programme's bounds in the live progress bar.
     */
    data class ContentUpdate(
        val channelName: String,
        val title: String,
        val contentMeta: String?,
        val contentTime: String?,
        val logoUrl: String,
        val guidanceText: String?,
        val canRestart: Boolean,
        val showLiveTag: Boolean,
        val startMillis: Long,
        val endMillis: Long,
    ) : LivePlayerEvent

    // Playback
    data object PlaybackPaused : LivePlayerEvent
    data object PlaybackResumed : LivePlayerEvent
    data object BufferingStarted : LivePlayerEvent
    data object BufferingEnded : LivePlayerEvent
    data object Rebuffering : LivePlayerEvent
    data object ShowBufferDialog : LivePlayerEvent
    /**
     * LiveBottomBarReducer stores this as the live progress position.
     */
    data class PositionUpdate(val positionMs: Long) : LivePlayerEvent
    /**
     * LiveBottomBarReducer stores startTime as the live window start in the progress state.
     */
    data class LiveWindowStartTimeUpdate(val startTime: Long) : LivePlayerEvent
    data class LiveDelayStateChanged(val isDelayed: Boolean) : LivePlayerEvent
    data object VolumeEnabled : LivePlayerEvent
    data object VolumeDisabled : LivePlayerEvent
    /**
     * The three subtitle events give LiveBottomBarReducer (hasSubtitles, isSubtitlesOn): enabled
     * gives (true, true), disabled gives (true, false) and not available gives (false, false).
     */
    data object SubtitlesEnabled : LivePlayerEvent
    data object SubtitlesDisabled : LivePlayerEvent
    data object SubtitlesNotAvailable : LivePlayerEvent
    data object MaximumWatchTimeReached : LivePlayerEvent

    /**
     * errorType defaults to PLAYER, so an error is marked BEHIND_LIVE_WINDOW only when the caller
     * passes that value.
     */
    data class PlayerError(
        val error: PlaybackPlayerError,
        val errorType: ErrorType = ErrorType.PLAYER,
    ) : LivePlayerEvent {
        enum class ErrorType { PLAYER, BEHIND_LIVE_WINDOW }
    }

    // Ads and content breaks
    data class AdStarted(val adItem: AdItem) : LivePlayerEvent
    /**
     * DebugStateReducer shows DarAd as the current state until DynamicAdEnd arrives.
     */
    data class DynamicAdStarted(val adItem: AdItem) : LivePlayerEvent
    /**
     * DebugStateReducer sets the current state back to the content kind recorded at playlist load.
     */
    data object DynamicAdEnd : LivePlayerEvent
    data object ContentBreakLoading : LivePlayerEvent
    data object ContentBreakStarted : LivePlayerEvent
    /**
     * The request may be null. DebugStateReducer ignores both fields and only restores the
     * recorded content kind.
     */
    data class ContentBreakEnded(
        val playlistPlayerRequest: PlaylistPlayerRequest?,
        val contentBreak: ContentBreak,
    ) : LivePlayerEvent
    data class ContentBreakLoadingError(
        val playlistPlayerRequest: PlaylistPlayerRequest?,
        val contentBreak: ContentBreak,
    ) : LivePlayerEvent

    // Screen modes
    data class ModeChange(val mode: PlayerMode) : LivePlayerEvent
    data object ExitFullScreen : LivePlayerEvent
    data class PipModeChange(val isInPipMode: Boolean) : LivePlayerEvent
    data object ExitLivePip : LivePlayerEvent
    data class ZoomChange(val isZoomedIn: Boolean) : LivePlayerEvent
    data object RecommendationsPanelExpanded : LivePlayerEvent
    data object RecommendationsPanelCollapsedOrMoving : LivePlayerEvent
    data class RecommendationsLoaded(val recommendations: List<RecommendationRowOrTab>) : LivePlayerEvent

    // Cast
    data object CastStarting : LivePlayerEvent
    /**
     * LiveTopBarReducer shows the cast as connected only for CastState.Connected. Any other state
     * clears the flag.
     */
    data class CastStateChange(val state: CastState) : LivePlayerEvent
    data class CastIntroStateChanged(val wasCastIntroShown: Boolean, val state: CastState) : LivePlayerEvent
    data object CastChannelAttemptUnsupported : LivePlayerEvent
    data object CastWatchFromStartAttemptUnsupported : LivePlayerEvent
    data object CastNewsAttemptUnsupported : LivePlayerEvent

    // The user's actions that the live player manager carries out on the player
    data object PlayPauseClick : LivePlayerEvent
    data object Play : LivePlayerEvent
    data object SubtitlesToggle : LivePlayerEvent
    data object JumpToLive : LivePlayerEvent
    data object RestartProgramme : LivePlayerEvent
    data object CastConnected : LivePlayerEvent
    data object DismissPlaybackAttempt : LivePlayerEvent

    // The user's answers to messages and checks
    data object UserDismissedError : LivePlayerEvent
    data object UserClickedRetry : LivePlayerEvent
    data class UserClickedHelp(val helpPageUrl: String) : LivePlayerEvent
    data object GuidanceCheckConfirmed : LivePlayerEvent
    data object GuidanceCheckCancelled : LivePlayerEvent
    data object ResetGuidance : LivePlayerEvent
    data class MobileDataCheckConfirmed(val doNotAskAgain: Boolean) : LivePlayerEvent
    data object MobileDataCheckCancelled : LivePlayerEvent
    data class EmailVerificationCheckConfirmed(val isHardVerificationLevel: Boolean) : LivePlayerEvent
    data class EmailVerificationCheckCancelled(val isHardVerificationLevel: Boolean) : LivePlayerEvent

    /** A playback check that failed before playback could start. */
    sealed interface PlaybackChecksError : LivePlayerEvent {
        data object SignIn : PlaybackChecksError
        data object IncompleteProfileInfo : PlaybackChecksError
        data object MobileData : PlaybackChecksError
        data object Offline : PlaybackChecksError
        data object Guidance : PlaybackChecksError
        /**
         * Defaults to a non-hard verification level when no value is given.
         */
        data class EmailVerification(val isHardVerificationLevel: Boolean = false) : PlaybackChecksError
        data object PrivacyPolicy : PlaybackChecksError
        data object KillSwitch : PlaybackChecksError
        /**
         * Wraps the playback error that caused the playlist check to fail.
         */
        data class Playlist(val playbackError: PlaybackError) : PlaybackChecksError
        data object Generic : PlaybackChecksError
    }
}
