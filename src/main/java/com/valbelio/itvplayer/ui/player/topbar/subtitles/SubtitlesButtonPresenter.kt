/*
 * Chooses the subtitles button icon and tells a listener when the user toggles it. onInit and each
 * click read the subtitles setting from persistent storage. A click shows the opposite state and
 * reports it to the listener, if one is set.
 */
package com.valbelio.itvplayer.ui.player.topbar.subtitles

import com.valbelio.itvplayer.device.storage.PersistentStorageReader

/**
 * Defines the presentation logic of [SubtitlesButton].
 */
class SubtitlesButtonPresenter(
    private val view: SubtitlesButtonView,
    private val persistentStorageReader: PersistentStorageReader
) {
    private var listener: SubtitlesButton.Listener? = null
    private var isSubtitlesOn: Boolean = false

    /**
     * Accepts null, which turns off toggle notifications.
     */
    fun setListener(listener: SubtitlesButton.Listener?): Unit {
        this.listener = listener
    }

    fun onInit() {
        if (isSubtitlesEnabled()) {
            view.showAsSubtitlesOn()
        } else {
            view.showAsSubtitlesOff()
        }
    }

    // //////////////////////////////////////////////////////////
    // Private stuff
    // //////////////////////////////////////////////////////////

    private fun isSubtitlesEnabled(): Boolean = persistentStorageReader.isSubtitlesEnabled

    // //////////////////////////////////////////////////////////
    // User actions
    // //////////////////////////////////////////////////////////

    fun onUserClick() {
        // The branch depends on the stored setting at the time of the click: a stored enabled
        // value leads to the turn-off path, a disabled one to the turn-on path.
        isSubtitlesOn = persistentStorageReader.isSubtitlesEnabled
        if (isSubtitlesOn) {
            onUserClickToTurnOff()
        } else {
            onUserClickToTurnOn()
        }
    }

    // //////////////////////////////////////////////////////////
    // Listener
    // //////////////////////////////////////////////////////////

    private fun onUserClickToTurnOn() {
        isSubtitlesOn = true
        view.showAsSubtitlesOn()
        // The icon changes before the listener is told. With no listener set, only the icon
        // changes.
        listener?.onSubtitlesToggled(true)
    }

    private fun onUserClickToTurnOff() {
        isSubtitlesOn = false
        view.showAsSubtitlesOff()
        listener?.onSubtitlesToggled(false)
    }
}
