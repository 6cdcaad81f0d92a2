package com.valbelio.itvplayer.ui.main.myitv.valueproposition

import com.valbelio.itvplayer.ui.common.mothers.Presenter

/**
 * Presenter for the value proposition page.
 */
interface ValuePropositionPresenter : Presenter {

    /**
     * Called when the user taps the sign in button on the value proposition page
     */
    fun onSignInButtonClicked()

    /**
     * Called when the user taps the sign up button on the value proposition page
     */
    fun onSignUpButtonClicked()

    /**
     * Called when Value Proposition page is selected in Myitv page.
     */
    fun onPageSelected()
}
