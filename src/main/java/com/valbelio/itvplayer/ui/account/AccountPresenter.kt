/*
 * Declares the account screen's presenter actions: logging out and opening the privacy policy.
 */
package com.valbelio.itvplayer.ui.account

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface AccountPresenter : Presenter {
    fun onLogOutClicked()
    fun navigateToMyPrivacyPolicy()
}
