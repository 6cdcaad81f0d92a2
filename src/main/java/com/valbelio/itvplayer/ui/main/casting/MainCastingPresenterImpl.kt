/*
 * Presenter that runs the main screen's cast controls by linking the view to the cast manager. On
 * create it watches the manager's playing item and hides the controls when nothing plays. If
 * casting is possible, it also shows the cast button, keeps the button's screen-reader labels in
 * step with the cast state, and reopens the expanded controls. A playback request returned when
 * the player finishes is held until the next resume, when it is sent to the receiver. The
 * castControlsVisible flag survives recreation through the saved-instance bundle.
 */
package com.valbelio.itvplayer.ui.main.casting

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainCastingPresenterImpl @Inject constructor(
        private val context: Context,
        private val view: MainCastingView,
        private val mainScreenNavigator: MainScreenNavigator,
        private val castManager: CastManager,
) : MotherPresenter(), MainCastingPresenter {

    /**
     * Set by onPlayerFinished, then consumed and cleared by the next onResume; a null cast request
     * leaves nothing to play.
     */
    private var pendingPlaybackRequest: PlaybackRequest? = null

    /**
     * Whether the expanded controls should be open; saved and restored across recreation, and read
     * by onResume and the playing-item collector.
     */
    private var castControlsVisible = false

    override fun addMediaRouteButton(mediaRouteButton: MediaRouteButton) {
        castManager.addMediaRouterButton(mediaRouteButton)
    }

    override fun closeExpandedCastControls() {
        castControlsVisible = false
        view.closeExpandedCastControls()
    }

    override fun disconnect() {
        castManager.disconnect()
    }

    override fun onCreate() {
        super.onCreate()
        // Runs in the view's lifecycle scope, so collection stops when that owner is destroyed.
        view.lifecycleOwner.lifecycleScope.launch {
            castManager.playingItem
                    .collect { playingItem ->
                        if (playingItem == null) {
                            // A null item means nothing is casting, so both expanded and mini
                            // controls close and the flag resets.
                            hideCastControls()
                        }
                    }
        }
        setUpCastButton()
    }

    override fun onPlayerFinished(playerResult: PlayerResult) {
        // Only stored here; casting starts on the next onResume.
        pendingPlaybackRequest = playerResult.castRequest
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key reads as false, so the controls stay closed.
        castControlsVisible = savedInstanceState.getBoolean(KEY_CAST_CONTROLS_VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        val playbackRequest = pendingPlaybackRequest
        if (playbackRequest != null) {
            // Sends the held request to the receiver and swaps the programme page for the expanded
            // and mini controls.
            castManager.play(playbackRequest)
            view.hideProgrammePage()
            castControlsVisible = true
            view.showExpandedCastControls()
            view.showMiniCastControls()
        }
        // Cleared on every resume, so the same request is never cast twice.
        pendingPlaybackRequest = null
        // Reopens expanded controls restored from saved state; after a new request this shows them
        // a second time.
        if (castControlsVisible) {
            castControlsVisible = true
            view.showExpandedCastControls()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_CAST_CONTROLS_VISIBLE, castControlsVisible)
        super.onSaveInstanceState(outState)
    }

    override fun setUpCastButton() {
        // When casting is not possible, no cast-state or playing-item collectors are started here.
        if (castManager.isCastPossible()) {
            view.showCastButton(true)
            view.lifecycleOwner.lifecycleScope.launch {
                castManager.state
                        .collect { castState ->
                            setTalkbackLabelsForCastState(view, castState)
                        }
            }
            view.lifecycleOwner.lifecycleScope.launch {
                castManager.playingItem
                        .collect { playingItem ->
                            if (playingItem != null && castControlsVisible) {
                                // Reopens the expanded controls once an item plays, but only if
                                // they were marked open, for example after a restore.
                                showExpandedCastControls()
                            }
                        }
            }
        }
    }

    override fun tryExpandCastControls() {
        // Reads the flow's current value without collecting it; expands only while something is
        // casting.
        if (castManager.playingItem.value != null) {
            castControlsVisible = true
            view.showExpandedCastControls()
        }
    }

    private fun hideCastControls() {
        // Resets the flag as well as closing the expanded view, then hides the mini controls.
        closeExpandedCastControls()
        view.hideMiniCastControls()
    }

    private fun showExpandedCastControls() {
        castControlsVisible = true
        view.showExpandedCastControls()
    }

    // Describes the current cast state and the button's action for screen readers.
    private fun setTalkbackLabelsForCastState(view: MainCastingView, state: CastState) {
        val (stateLabel, actionLabel) = when (state) {
            // Connecting gets the same labels as Connected, and Available the same as
            // Disconnected.
            CastState.Connected, CastState.Connecting ->
                context.getString(R.string.talkback_chromecast_state_connected) to
                        context.getString(R.string.talkback_disconnect)
            CastState.Available, CastState.Disconnected ->
                context.getString(R.string.talkback_chromecast_state_disconnected) to
                        context.getString(R.string.talkback_connect)
            CastState.Unavailable -> "" to ""
        }
        view.setCastButtonTalkbackLabels(stateLabel, actionLabel)
    }

    companion object {
        /**
         * Bundle key for the castControlsVisible flag.
         */
        private const val KEY_CAST_CONTROLS_VISIBLE = "KEY_CAST_CONTROLS_VISIBLE"
    }
}
