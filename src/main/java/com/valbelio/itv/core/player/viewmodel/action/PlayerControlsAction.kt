/*
 * Lists every action the player's UI can hand to the view models' listener, as one sealed
 * hierarchy so that a `when` over it can be checked for exhaustiveness. The data objects are
 * singletons, while the data classes, such as PlayerSeek or YouMightLikeTileClicked, compare by
 * their fields. On the VOD screen, the seekbar and the picture-in-picture broadcast receiver both
 * build PlayerSeek, differing only in SeekSource. The PlayerView maps picture-in-picture status
 * changes to the mode actions. Controls, banners and overlays pass the other actions straight to
 * the listener.
 */
package com.valbelio.itv.core.player.viewmodel.action

import com.valbelio.itv.core.player.SeekInfo
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.watchnext.WatchNext

/**
 * What the player's controls, overlays and dialogs report to the player's view models.
 */
sealed class PlayerControlsAction {
    // Playback
    data object PlayPauseToggled : PlayerControlsAction()
    data object PlayPauseTapped : PlayerControlsAction()
    data object PlayPausableAd : PlayerControlsAction()
    data object PausePausableAd : PlayerControlsAction()
    data object RestartProgrammeTapped : PlayerControlsAction()
    data object WatchFromStartButtonClicked : PlayerControlsAction()
    data object ToggleMute : PlayerControlsAction()
    data object OnStopped : PlayerControlsAction()
    data object LifecycleStopped : PlayerControlsAction()
    data object LoadingViewTimeoutFired : PlayerControlsAction()

    // Seeking
    data class PlayerSeek(
        val seekSource: SeekSource,
        val newContentPositionMillis: Long,
        val seekButtonsClicks: Int = 0,
    ) : PlayerControlsAction()
    /**
     * Carries a scrub preview position; PlayerEvent has a ScrubPreviewUpdated with the same field,
     * and ScrubPreviewEnded has a namesake there too.
     */
    data class ScrubPreview(val positionMs: Long) : PlayerControlsAction()
    data object ScrubPreviewEnded : PlayerControlsAction()
    /**
     * Carries a whole SeekInfo, unlike PlayerSeek's source and position pair.
     */
    data class ScrubBarSeekCompleted(val seekTo: SeekInfo) : PlayerControlsAction()
    data object BackSkipClick : PlayerControlsAction()
    data object ForwardSkipClick : PlayerControlsAction()

    // Ads and trailers
    data object SkipTrailerClick : PlayerControlsAction()
    data object SkipTrailerButtonClick : PlayerControlsAction()
    data object SkipTrailerButtonShown : PlayerControlsAction()
    data object ReplayTrailer : PlayerControlsAction()
    data object AdFreeButtonShown : PlayerControlsAction()

    // Subtitles and audio description
    data object CcToggled : PlayerControlsAction()
    data object SubtitlesToggled : PlayerControlsAction()
    data object SubtitlesAction : PlayerControlsAction()
    data object AudioDescriptionToggled : PlayerControlsAction()
    data object AudioDescriptionAction : PlayerControlsAction()

    // Zoom and picture-in-picture
    data object ZoomIn : PlayerControlsAction()
    data object ZoomOut : PlayerControlsAction()
    /**
     * Reports the resulting zoom state, where ZoomIn and ZoomOut carry none.
     */
    data class ZoomChanged(val isZoomedIn: Boolean) : PlayerControlsAction()
    /**
     * The PlayerView sends this when the picture-in-picture status is PIP_OPENED;
     * IN_APP_PIP_OPENED gives InAppPipModeEntered, and every other status gives PipModeExited.
     */
    data object PipModeEntered : PlayerControlsAction()
    data object InAppPipModeEntered : PlayerControlsAction()
    data object PipModeExited : PlayerControlsAction()
    data object PipModeExitedLiveFullscreen : PlayerControlsAction()

    // Banners
    data object GuidanceBannerDisplayed : PlayerControlsAction()
    data object UpsellBannerDisplayed : PlayerControlsAction()
    data object TrackAnalyticsIoBannerSeen : PlayerControlsAction()
    data object InAppUpsellButtonConsumed : PlayerControlsAction()
    data object SubscribeButtonClicked : PlayerControlsAction()
    data object ParentalControlsPromptClick : PlayerControlsAction()
    data object CastIntroOverlayDismissed : PlayerControlsAction()

    // Onward journey
    data class NextEpisodeRequested(val isAutoPlay: Boolean) : PlayerControlsAction()
    data object NextEpisodeThumbnailClicked : PlayerControlsAction()
    data object NextEpisodeCardImpression : PlayerControlsAction()
    data object NextEpisodeDismissed : PlayerControlsAction()
    data object NextEpisodeWasCanceled : PlayerControlsAction()
    data object AutoPlayTimerFired : PlayerControlsAction()
    /**
     * A plain class, not a data object: every instance is a separate object that equals only
     * itself, so two sends of it are never equal to each other.
     */
    class OnCancelOnwardJourney : PlayerControlsAction()
    class OnUserInteraction : PlayerControlsAction()
    data object YouMightLikeRailImpression : PlayerControlsAction()
    /**
     * The Int position travels alongside the WatchNext item; the impression action below carries
     * the same pair.
     */
    data class YouMightLikeTileClicked(val item: WatchNext, val position: Int) : PlayerControlsAction()
    data class YouMightLikeTileImpression(val item: WatchNext, val position: Int) : PlayerControlsAction()
    data object YouMightLikeDismissed : PlayerControlsAction()
    data object ResetInactivityTimer : PlayerControlsAction()
    data object PlayerHasFocus : PlayerControlsAction()
    data class OnProgramDetailsNavigation(val channelId: ChannelId, val title: String) : PlayerControlsAction()

    // Messages and exit
    data object DismissMessage : PlayerControlsAction()
    data object DismissError : PlayerControlsAction()
    data object Retry : PlayerControlsAction()
    data object RetryAfterStreamExpiredCanceled : PlayerControlsAction()
    data object MobileDataCheckAccepted : PlayerControlsAction()
    /**
     * The Boolean travels with the cancel, while MobileDataCheckAccepted carries nothing.
     */
    data class MobileDataCheckCanceled(val disableNotifications: Boolean) : PlayerControlsAction()
    data object BackPressed : PlayerControlsAction()
    data object ExitPlayer : PlayerControlsAction()
    data object CancelExit : PlayerControlsAction()
    data object UserConfirmedExit : PlayerControlsAction()
}
