/*
 * Declares what the sign-up presenter can change on its screen. Each field error takes a string
 * resource id, and the presenter passes null when the field is valid. It also covers the formatted
 * date of birth, postcode loading, the submit button, scrolling, hiding the keyboard and an
 * actionable snackbar.
 */
package com.valbelio.itvplayer.ui.login.signup

import android.support.annotation.StringRes
import android.support.design.widget.Snackbar

interface SignUpView {

    fun scrollToEmail()

    fun titleError(hasError: Boolean)

    fun updateDateOfBirth(dateOfBirth: String)

    fun firstNameError(errorResId: Int?)

    fun lastNameError(errorResId: Int?)

    fun dobError(errorResId: Int?)

    fun postcodeError(errorResId: Int?)

    fun emailError(errorResId: Int?)

    fun passwordError(errorResId: Int?)

    fun togglePostcodeLoading(isLoading: Boolean)

    fun enableSubmitButton(enabled: Boolean)

    fun hideKeyboardFromView()
    fun showSnackbarOnView(@StringRes resId: Int,
                           duration: Int,
                           dismissCallback: (() -> Unit)? = null,
                           @StringRes actionResId: Int? = null,
                           actionCallback: (() -> Unit)? = null): Snackbar
}
