/*
 * Screen-side contract for switching among PIN entry modes, reporting whether a PIN is saved, and
 * flagging a PIN error.
 */
package com.valbelio.itvplayer.ui.parentalcontrols

interface ParentalControlsView {

    fun showPinView()

    fun showNewPinView()

    fun showRemovePinView()

    fun userHasASavedParentalPin(hasParentalGuidancePinBeenSet: Boolean)

    fun showPinError()
}
