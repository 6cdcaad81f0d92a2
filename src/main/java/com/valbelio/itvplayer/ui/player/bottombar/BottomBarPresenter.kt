/*
 * Declares the calls the bottom bar view makes into its presenter: user actions on the play/pause
 * button and seek bar, intercepted touches, visibility changes, window attach and detach, and
 * refresh requests.
 */
package com.valbelio.itvplayer.ui.player.bottombar

import com.valbelio.itvplayer.ui.player.PlayerInteractionListener

interface BottomBarPresenter {

    fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener)

    fun onPlayPauseClicked()

    fun updateSeekbarAndDuration()

    fun onProgressChangedByUser(positionInMs: Long)

    fun onSeekBarChanged(progress: Int)

    fun updateViewRequested()

    fun onAttachedToWindow()

    fun onDetachedFromWindow()

    fun onInterceptTouchEvent()

    fun onVisibilityChanged()
}
