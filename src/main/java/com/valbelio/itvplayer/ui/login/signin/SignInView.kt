/*
 * Lets the presenter drive the sign-in screen: toggle submit, show or clear field errors and the
 * lockout notice, hide the keyboard, and show snackbars.
 */
package com.valbelio.itvplayer.ui.login.signin

import android.support.annotation.StringRes
import android.support.design.widget.Snackbar

interface SignInView {

    fun hideInputErrors()

    fun showInputErrors()

    fun enableSubmitButton(enabled: Boolean)

    fun hideKeyboardFromView()

    fun showAccountLockoutError()

    fun showDismissibleSnackbar(@StringRes resId: Int): Snackbar
}
