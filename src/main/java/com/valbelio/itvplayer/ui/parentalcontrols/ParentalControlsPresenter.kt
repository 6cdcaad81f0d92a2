/*
 * Lists the actions the parental-controls activity forwards: navigation, showing PIN entry,
 * confirming PINs, and tracking whether the PIN view is visible.
 */
package com.valbelio.itvplayer.ui.parentalcontrols

import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface ParentalControlsPresenter : Presenter {
    fun onOptionsItemSelected(menuItemId: Int): Boolean
    fun goToTermsAndConditions()
    fun goToHelpPages()
    fun displayPinEntry()
    fun removePinConfirmed(pin: String)
    fun pinConfirmed(pin: String)
    fun setPinEntryVisible(isVisible: Boolean)
}
