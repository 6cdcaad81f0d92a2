package com.valbelio.itvplayer.ui.common.playback.controlbutton

import androidx.annotation.DrawableRes

/**
 * Drives a [PlaybackControlButton]: gives it its on and off images and handles its clicks.
 */
interface PlaybackControlButtonPresenter {
    @get:DrawableRes
    val controlOnRes: Int

    @get:DrawableRes
    val controlOffRes: Int

    fun onUserClick()
    fun setListener(listener: PlaybackControlButton.Listener?)
    fun setPlaybackControlButtonView(view: PlaybackControlButtonView)
}
