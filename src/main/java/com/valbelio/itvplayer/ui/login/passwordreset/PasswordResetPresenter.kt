/*
 * Receives email edits and submit taps from the reset screen.
 */
package com.valbelio.itvplayer.ui.login.passwordreset

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface PasswordResetPresenter : Presenter {

    fun onEmailChanged(input: String)

    fun onSubmit()
}
