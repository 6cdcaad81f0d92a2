/*
 * On each resume, picks which state the view shows from the session's login flag: the last watched
 * state when signed in, otherwise the value proposition state.
 */
package com.valbelio.itvplayer.ui.main.myitv

import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

class MyItvPresenterImpl(
    private val view: MyItvView,
    private val userSession: UserSession
) : MotherPresenter(), MyItvPresenter {

    override fun onResume() {
        super.onResume()
        checkIfUserIsSignedIn()
    }

    private fun checkIfUserIsSignedIn() {
        if (userSession.isLoggedIn) {
            view.showLastWatchedState()
        } else {
            view.showValuePropositionState()
        }
    }
}
