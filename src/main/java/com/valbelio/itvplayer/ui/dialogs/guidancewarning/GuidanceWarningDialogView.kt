package com.valbelio.itvplayer.ui.dialogs.guidancewarning

/**
 * The view interface of the [GuidanceWarningDialog].
 */
interface GuidanceWarningDialogView {

    /**
     * Show a view that confirms the age of the user.
     */
    fun showAgeCheckState()

    /**
     * Show a view that prompts the user to enter their parental guidance pin.
     */
    fun showParentalPinEntryState()

    /**
     * Show a view that informs the user when they have entered the wrong parental guidance pin.
     */
    fun showPinEntryErrorState()

    /**
     * Enables or disables the watch now button given the condition.
     */
    fun enableWatchNowButton(enabled: Boolean)
}
