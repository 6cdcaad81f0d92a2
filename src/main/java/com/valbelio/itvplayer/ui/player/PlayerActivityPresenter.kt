/*
 * Lists what the player screen's view can ask of its presenter. This covers setup with a playlist
 * request and a video surface, buffering control, gesture and button events, and showing or hiding
 * the controls. It also covers channel switching and skip-intro handling.
 */
package com.valbelio.itvplayer.ui.player

import android.view.SurfaceView

import com.valbelio.itvplayer.entities.content.OpeningTitles
import com.valbelio.itvplayer.entities.content.Recap
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.ui.common.mothers.Presenter
import com.valbelio.itvplayer.ui.player.controls.SkipIntroPresenter
import com.valbelio.itvplayer.ui.player.tracking.ItemTracker

interface PlayerActivityPresenter : Presenter {

    val bottomSliderItemTracker: ItemTracker

    val skipIntroPresenter: SkipIntroPresenter

    /**
     * Nullable and mutable, so the view can register or clear a listener at any time.
     */
    var onControlsHiddenCallback: (() -> Unit)?

    fun onViewCreated(
        playlistPlayerRequest: PlaylistPlayerRequest,
        surfaceView: SurfaceView
    )

    fun stopBuffering()

    fun startBuffering()

    fun onSwipeUp()

    fun onSwipeDown()

    fun onRestartButtonClicked()

    fun onSubtitlesToggled(shouldTurnOn: Boolean)

    fun onAudioDescriptionToggled(shouldTurnOn: Boolean)

    fun onBackPressed()

    fun onUpButtonClicked()

    fun onInteractionWithPlayerOccurred()

    fun showPlayerControls()

    fun hidePlayerControls()

    fun resetHidingControls()

     fun hasParentalControlsConfigured(): Boolean

    fun onBottomSliderTap()

    fun onAutoPlaySwipeUp()

    fun onBottomSliderSwipeUp()

    fun onBottomSliderSwipeDown()

    fun onBottomSliderToggleButtonPressed()

    fun onHorizontalSwipe(distance: Int, velocity: Int)

    fun onSubscribeButtonPressed()

    fun onGuidanceBannerClicked()

    fun onCastDeviceConnected()

    fun onSkipSectionOccurred()

    fun switchToChannel(channelWithWhatsOnNowItem: ChannelWithWhatsOnNowItem)

    fun onSingleTap()

    /**
     * The controlShowing flag lets skip-intro handling depend on whether the player controls are
     * visible.
     */
    fun showSkipIntroIfNeeded(controlShowing: Boolean)

    fun setSkipIntros()

    fun moveSkipIntroIfNeeded(controlShowing: Boolean)

    /**
     * Returns the opening titles and recap as one pair, or null, so callers must handle their
     * absence.
     */
    fun getSkipIntros(): Pair<OpeningTitles, Recap>?
}
