package com.valbelio.itvplayer.ui.player.topbar.audiodescription

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonView

/**
 * Presenter that handles what should happen when the user clicks on the audio description button.
 *
 * @param persistentStorageReader reader to get if the requested playback should include audio
 *   description
 */
class AudioDescriptionButtonPresenterImpl(
    private val persistentStorageReader: PersistentStorageReader
) : PlaybackControlButtonPresenter {

    private var isAudioDescriptionOn: Boolean = false
    private var listener: PlaybackControlButton.Listener? = null

    /**
     * lateinit means onUserClick or either toggle method throws
     * UninitializedPropertyAccessException if it runs before setPlaybackControlButtonView.
     */
    private lateinit var view: PlaybackControlButtonView

    override val controlOffRes = R.drawable.ic_audio_description_off

    override val controlOnRes = R.drawable.ic_audio_description_on

    override fun setListener(listener: PlaybackControlButton.Listener?) {
        this.listener = listener
    }

    /**
     * The view is set to match the stored preference, not this presenter's field. That keeps a new
     * or reattached view consistent with what was persisted.
     */
    override fun setPlaybackControlButtonView(view: PlaybackControlButtonView) {
        this.view = view
        if (isAudioDescriptionEnabled()) {
            this.view.showAsControlOn()
        } else {
            this.view.showAsControlOff()
        }
    }

    /**
     * When user clicks on the button it will toggle the audio description
     * and notify the listener and view
     */
    override fun onUserClick() {
        // The direction is taken from storage on every click, not from the last toggle. This
        // presenter never writes storage, so something else must persist the change. Otherwise
        // every click turns audio description on again.
        isAudioDescriptionOn = isAudioDescriptionEnabled()
        if (isAudioDescriptionOn) {
            onUserClickToTurnOff()
        } else {
            onUserClickToTurnOn()
        }
    }

    fun isAudioDescriptionEnabled() =
        persistentStorageReader.didRequestedPlaybackIncludeAudioDescription()

    fun onUserClickToTurnOff() {
        isAudioDescriptionOn = false
        view.showAsControlOff()
        // The toggle is reported with isUserInteraction = true. Nothing is sent when no listener
        // is set, but the view still changes.
        listener?.onPlaybackControlToggled(false, isUserInteraction = true)
    }

    fun onUserClickToTurnOn() {
        isAudioDescriptionOn = true
        view.showAsControlOn()
        listener?.onPlaybackControlToggled(true, isUserInteraction = true)
    }
}
