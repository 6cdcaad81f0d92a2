/*
 * Screen operations the presenter calls; setResult is satisfied by Activity's own setResult.
 */
package com.valbelio.itvplayer.ui.login.passwordreset

import android.support.design.widget.Snackbar

interface PasswordResetView {

    fun enableSubmitButton(enabled: Boolean)

    fun showEmailError()

    fun hideEmailError()

    fun hideKeyboardFromView()

    fun showDismissibleSnackbar(resId: Int): Snackbar

    fun setResult(result: Int)
}
