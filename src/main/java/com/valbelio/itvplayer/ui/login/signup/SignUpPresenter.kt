/*
 * Declares the events a sign-up form reports to its presenter: field edits, focus loss, checkbox
 * toggles, date-of-birth and terms taps, and final submission.
 */
package com.valbelio.itvplayer.ui.login.signup

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface SignUpPresenter : Presenter {

    fun onDoBClicked()
    fun onTitleChanged(selectedIndex: Int, input: String)
    fun onMarketingChanged(checked: Boolean)
    fun onTermsAndConditionsChanged(checked: Boolean)
    fun onTermsAndConditionsClicked()
    fun onFirstNameChanged(input: String)
    fun onLastNameChanged(input: String)
    fun onFocusLostFirstName()
    fun onFocusLostLastName()
    fun onFocusLostPassword()
    fun onFocusLostEmail()
    fun onFocusLostPostcode(input: String)
    fun onEmailChanged(input: String)
    fun onPasswordChanged(input: String)
    fun onSubmit()

}
