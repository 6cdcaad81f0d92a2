/*
 * Receives the sign-in screen's text changes and button clicks from the view.
 */
package com.valbelio.itvplayer.ui.login.signin

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface SignInPresenter : Presenter {

    fun onEmailChanged(input: String)

    fun onPasswordChanged(input: String)

    fun onSignUpClicked()

    fun onForgotPasswordClicked()

    fun onSubmit()
}
