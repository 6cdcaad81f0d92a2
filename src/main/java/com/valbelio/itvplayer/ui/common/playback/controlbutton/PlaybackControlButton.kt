/*
 * An image button that reflects an on/off playback control. A presenter calls showAsControlOn or
 * showAsControlOff, and the button then shows the matching image and content description. Each
 * click goes to that presenter's onUserClick. The listener and presenter can be set in either
 * order, because whichever setter runs second hands the stored listener to the presenter. Images
 * come from the presenter's controlOnRes and controlOffRes, so the image cannot change until a
 * presenter is set.
 */
package com.valbelio.itvplayer.ui.common.playback.controlbutton

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView

class PlaybackControlButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), PlaybackControlButtonView {

    interface Listener {

        /**
         * Called when the [PlaybackControlButton] is toggled.
         *
         * @param isOn True if the control is now on, false otherwise.
         */
        fun onPlaybackControlToggled(isOn: Boolean)
    }

    @VisibleForTesting
    var presenter: PlaybackControlButtonPresenter? = null

    @VisibleForTesting
    var listener: Listener? = null

    @VisibleForTesting
    var onContentDescription: String = ""

    @VisibleForTesting
    var offContentDescription: String = ""

    fun setPlaybackControlListener(listener: Listener) {
        this.listener = listener
        presenter?.setListener(listener)
    }

    fun setPlaybackControlPresenter(presenter: PlaybackControlButtonPresenter) {
        this.presenter = presenter
        this.presenter?.setPlaybackControlButtonView(this)
        this.listener?.let {
            presenter.setListener(it)
        }
        // Replaces any earlier click listener, so clicks reach only the most recently set
        // presenter.
        setOnClickListener { presenter.onUserClick() }
    }

    override fun showAsControlOff() {
        contentDescription = offContentDescription
        this.presenter?.let { setImageResource(it.controlOffRes) }
    }

    override fun showAsControlOn() {
        contentDescription = onContentDescription
        this.presenter?.let { setImageResource(it.controlOnRes) }
    }
}
