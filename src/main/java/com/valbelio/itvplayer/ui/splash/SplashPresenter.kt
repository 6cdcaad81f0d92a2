package com.valbelio.itvplayer.ui.splash

import androidx.databinding.ObservableField
import com.valbelio.itvplayer.core.domain.device.SystemPermissionsRequester
import com.valbelio.itvplayer.ui.common.mothers.Presenter
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship

/**
 * Runs the splash screen's start-up checks once its animation has finished, then leaves for the
 * next screen.
 */
interface SplashPresenter : Presenter {

    var permissionRequester: SystemPermissionsRequester?

    /**
     * The sponsorship the splash layout shows.
     */
    val sponsorship: ObservableField<Sponsorship>

    fun animationFinished()

    fun shouldPlayAnimation(): Boolean

    fun setSplashPlayed()

    fun setSponsorship(sponsorship: com.valbelio.itvplayer.core.model.sponsorship.Sponsorship?)

    fun setDeepLinkToOpenAfterSplash(deepLink: String)

    fun setAppLinkToOpenAfterSplash(appLink: String)
}
