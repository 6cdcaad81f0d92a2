/*
 * Handles cookie acceptance on the splash screen: acceptCookies calls the user session, then tells
 * the view to show home.
 */
package com.valbelio.itvplayer.ui.splash.cookies

import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import javax.inject.Inject

class CookiesPresenterImpl @Inject constructor(
    private val userSession: UserSession
) : CookiesPresenter, MotherPresenter() {

    /**
     * Must be set through setView before acceptCookies runs, or reading it throws.
     */
    private lateinit var view: CookiesView

    override fun setView(view: CookiesView) {
        this.view = view
    }

    override fun acceptCookies() {
        userSession.hasAcceptedCookies()
        view.displayHomeScreen()
    }
}
