/*
 * Contract for splash startup work that reports completion through a callback.
 */
package com.valbelio.itvplayer.ui.splash.initialization

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface SplashInitializationPresenter : Presenter {

    fun initialize(callback: () -> Unit)
    fun clear()
}
