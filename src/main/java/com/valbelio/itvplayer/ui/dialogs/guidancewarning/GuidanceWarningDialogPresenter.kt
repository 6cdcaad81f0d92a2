package com.valbelio.itvplayer.ui.dialogs.guidancewarning

import com.valbelio.itvplayer.ui.common.mothers.Presenter

/**
 * Presenter interface for the [GuidanceWarningDialog].
 */
interface GuidanceWarningDialogPresenter : Presenter {

    /**
     * Called when the user toggles the age confirmation.
     */
    fun ageConfirmationToggled(confirmed: Boolean)

    /**
     * Called when the parental guidance pin has been entered.
     */
    fun guidancePinEntered(pin: String)

    /**
     * Direct the user to the terms and conditions page.
     */
    fun goToTermsAndCondition()

    /**
     * Direct the user to the parental controls page.
     */
    fun goToParentalControls()
}
