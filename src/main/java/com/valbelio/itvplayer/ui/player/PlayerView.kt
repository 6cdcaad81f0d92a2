/*
 * Declares what a player screen must offer to whatever drives it: finishing with a result, showing
 * or hiding controls, progress, guidance, restart and custom buttons, programme and autoplay info,
 * the bottom slider, the premium banner and the accessibility buttons, plus layout moves for
 * padding, click-through and subtitles. It also exposes the skip-intro button and the root view as
 * read-only properties.
 */
package com.valbelio.itvplayer.ui.player

import android.view.View

import com.valbelio.itvplayer.entities.channel.PlaybackRequestOrigin
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.ui.atom.AtomButtonCustom
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.player.controls.SkipIntroButton
import com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBannerViewState

/**
 * Interface for the Player View implementation
 */
interface PlayerView {

    fun finishWithResult(playerResult: PlayerResult)

    /**
     * Only this member receives the playlist player's controls and the subscription flag.
     */
    fun init(playerControls: PlaylistPlayer.Controls, isUserSubscribed: Boolean)

    fun showRestartButton()

    fun hideRestartButton()

    fun showGuidanceIfNecessary()

    fun hideGuidanceIfNecessary()

    fun showProgrammeInfo(contentInfo: ContentInfo, reason: PlaybackRequestOrigin)

    fun updateSeekbarAndDuration()

    fun updateLiveTvIndex(index: Int)

    /**
     * The countdown takes the remaining time in milliseconds; stopAutoplayCountdown is its
     * counterpart.
     */
    fun startAutoplayCountdown(contentEndsInMs: Long)

    fun stopAutoplayCountdown()

    /**
     * Receives the next item along with a callback that routes the player to it.
     */
    fun showAutoplayInfo(
        nextPlayableItem: PlayableItem,
        playerControlRouteToUpcoming: () -> Unit
    )

    fun hideAutoplayInfo()

    fun onPlaylistLoaded()

    fun refresh()

    fun showProgressBar()

    fun hideProgressBar()

    fun showControls()

    fun hideControls()

    /**
     * This is the only query among the functions; the rest are commands.
     */
    fun areControlsShowing(): Boolean

    fun clearAccessibilityFocus()

    fun setBottomSliderData(organismSlider: OrganismSlider)

    fun setBottomButtonCustomViewModel(viewModel: AtomButtonCustom)

    fun showBottomSliderFull(organismSlider: OrganismSlider)

    fun showBottomSliderPeeking(organismSlider: OrganismSlider)

    fun hideBottomSliderToggleButton()

    fun showBottomSliderToggleButton()

    fun hideBottomSlider()

    fun showBottomButtonCustom()

    fun hideBottomButtonCustom()

    fun hideParentalControlsPadlock()

    fun notifyUser(message: String)

    fun moveClickThroughBelowTopBar()

    fun moveClickThroughToTop()

    fun moveSubtitles()

    /**
     * Unlike the show/hide pairs, these two take a Boolean that selects visibility.
     */
    fun showAudioDescriptionButton(show: Boolean)

    fun showSubtitlesButton(show: Boolean)

    val skipIntroButton: SkipIntroButton

    val rootView: View

    fun showPremiumBanner(playerPremiumBannerViewState: PlayerPremiumBannerViewState)

    fun hidePremiumBanner()

    /**
     * Both padding moves take a Boolean rather than coming as a show/hide pair.
     */
    fun moveBottomPaddingToSeekBar(show: Boolean)

    fun moveBottomPaddingToControls(show: Boolean)

}
