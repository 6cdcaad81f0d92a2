/*
 * Declares one presenter call that reports through a boolean callback whether a broadcaster is
 * usable.
 */
package com.valbelio.itvplayer.ui.splash.broadcaster

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface BroadcasterPresenter : Presenter {

    fun checkBroadcaster(callback: (valid: Boolean) -> Unit)
}
