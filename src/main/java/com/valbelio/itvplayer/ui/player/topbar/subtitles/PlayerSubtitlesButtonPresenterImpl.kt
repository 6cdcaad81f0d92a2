package com.valbelio.itvplayer.ui.player.topbar.subtitles

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonView

/**
 * @property persistentStorageReader used to retrieve the current subtitle state
 */
class PlayerSubtitlesButtonPresenterImpl(
    private val persistentStorageReader: PersistentStorageReader
) : PlaybackControlButtonPresenter {

    private var isSubtitlesOn = false
    private var listener: PlaybackControlButton.Listener? = null

    private lateinit var view: PlaybackControlButtonView

    override val controlOffRes = R.drawable.ic_subtitles_off

    override val controlOnRes = R.drawable.ic_subtitles_on

    override fun setListener(listener: PlaybackControlButton.Listener?) {
        this.listener = listener
    }

    /**
     * The view is synced to the stored subtitle setting each time it is attached.
     */
    override fun setPlaybackControlButtonView(view: PlaybackControlButtonView) {
        this.view = view
        // when the presenter is initialised, reset the UI to match the stored state
        if (isSubtitlesEnabled()) {
            this.view.showAsControlOn()
        } else {
            this.view.showAsControlOff()
        }
    }

    fun isSubtitlesEnabled() = persistentStorageReader.isSubtitlesEnabled()

    override fun onUserClick() {
        // Storage decides the direction because this presenter only reads it. If the new state is
        // not persisted elsewhere, repeated clicks keep choosing the same branch.
        isSubtitlesOn = persistentStorageReader.isSubtitlesEnabled()

        // if subtitles are turned on when button is clicked
        // then turn them off & update the button UI + call the listener & vice versa...
        if (isSubtitlesOn) {
            onUserClickToTurnOff()
        } else {
            onUserClickToTurnOn()
        }
    }

    fun onUserClickToTurnOff() {
        isSubtitlesOn = false
        view.showAsControlOff()
        // The toggle is reported with isUserInteraction = false, unlike the audio description
        // button.
        listener?.onPlaybackControlToggled(false, isUserInteraction = false)
    }

    fun onUserClickToTurnOn() {
        isSubtitlesOn = true
        view.showAsControlOn()
        listener?.onPlaybackControlToggled(true, isUserInteraction = false)
    }
}
