/*
 * Drives the cast subtitles toggle button from the subtitles flag kept in persistent storage. The
 * view is a lateinit field, so it must be attached through setPlaybackControlButtonView before any
 * click. Attaching the view paints the currently stored state. Each click reads storage again,
 * switches to the opposite state, updates the icon and tells the listener. It never writes the
 * flag back itself.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols.subtitles

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButton
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonPresenter
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlButtonView

class CastSubtitlesButtonPresenterImpl(
    private val persistentStorageReader: PersistentStorageReader
) : PlaybackControlButtonPresenter {

    private lateinit var view: PlaybackControlButtonView
    private var listener: PlaybackControlButton.Listener? = null
    private var isSubtitlesOn = false

    override val controlOnRes: Int
        get() = R.drawable.ic_subtitles_on

    override val controlOffRes: Int
        get() = R.drawable.ic_subtitles_off

    override fun setListener(listener: PlaybackControlButton.Listener?) {
        this.listener = listener
    }

    override fun onUserClick() {
        // The stored flag, not the last toggled value, decides the direction. If storage still
        // says on after an earlier turn-off click, the next click turns off again.
        isSubtitlesOn = isSubtitlesEnabled()

        if (isSubtitlesOn) {
            onUserClickToTurnOff()
        } else {
            onUserClickToTurnOn()
        }
    }

    fun onUserClickToTurnOn() {
        isSubtitlesOn = true
        view.showAsControlOn()
        listener?.onPlaybackControlToggled(isSubtitlesOn, false)
    }

    fun onUserClickToTurnOff() {
        isSubtitlesOn = false
        view.showAsControlOff()
        listener?.onPlaybackControlToggled(isSubtitlesOn, false)
    }

    fun isSubtitlesEnabled(): Boolean {
        return persistentStorageReader.isSubtitlesEnabled()
    }

    override fun setPlaybackControlButtonView(view: PlaybackControlButtonView) {
        this.view = view
        if (isSubtitlesEnabled()) {
            view.showAsControlOn()
        } else {
            view.showAsControlOff()
        }
    }
}
