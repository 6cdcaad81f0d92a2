package com.valbelio.itvplayer.ui.splash.playservices

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface PlayServicesPresenter : Presenter {

    /**
     * Calls back once Google Play services are usable, or the user has seen why they are not.
     */
    fun checkPlayServices(callback: () -> Unit)
}
