package com.valbelio.itvplayer.ui.dialogs

import io.reactivex.Observable

/**
 * Service to allow notification of various client actions over a dialog
 *
 * The interface also defines an Observable for clients to subscribe for these notifications
 **/
interface DialogMessenger {

    /**
     * These are the possible dialog actions notified in the Observable
     */
    enum class DialogResponse {
        /**
         * When the dialog specifies a primary button and this button gets pressed
         */
        OK,

        /**
         * When the dialog specifies a cancel button and this button gets pressed
         */
        CANCEL,

        /**
         * When the dialog gets dismissed i.e. interaction outside buttons
         */
        DISMISS,

        /**
         * When the dialog specifies a "Something else" button and this button gets pressed. I.e:
         * is neither a positive (yes) nor a negative (no) option
         */
        NEUTRAL
    }

    /**
     * Will notify dialog actions so clients can act accordingly
     */
    val dialogNotifier: Observable<DialogResponse>

    /**
     * This method can be called by the interface implementor to notify all observers that
     * [DialogResponse.OK] has been selected along teh dialog flow
     *
     * This would be called by the main dialog button being pressed
     */
    fun notifyDialogAccepted()

    /**
     * This method can be called by the interface implementor to notify all observers that
     *  [DialogResponse.CANCEL] has been selected along teh dialog flow
     *
     * This would be called by the secondary dialog button being pressed
     */
    fun notifyDialogDeclined()

    /**
     * This method can be called by the interface implementor to notify all
     * observers that [DialogResponse.NEUTRAL] has been selected along teh dialog flow
     *
     * This would be called by the "Something else" dialog button being pressed
     */
    fun notifyDialogNeutralOptionSelected()

    /**
     * This method can be called by the interface implementor to notify all observers that
     *  [DialogResponse.DISMISS] has been selected along teh dialog flow
     *
     * This would be called by the dialog being clicked outside of its buttons
     */
    fun notifyDialogDismissed()
}
