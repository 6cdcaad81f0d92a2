package com.valbelio.itvplayer.ui.splash.cookies

import com.valbelio.itvplayer.ui.common.mothers.Presenter
import com.valbelio.itvplayer.ui.splash.CookiesNoticeVerb

/**
 * The splash screen's cookie steps: the cookie policy and the cookie policy update notices.
 */
interface CookiesPresenter : Presenter {

    /** Shows the cookie policy when it is due; [onFinished] runs once the user has answered. */
    fun showCookiePolicy(onFinished: () -> Unit)

    /** Shows the cookie policy update notice; [onResponse] gets each answer. */
    fun showCookiePolicyUpdate(onResponse: (CookiesNoticeVerb) -> Unit)

    /** Listens again for the cookie policy's answer after the screen comes back. */
    fun startListening(onFinished: () -> Unit)
}
