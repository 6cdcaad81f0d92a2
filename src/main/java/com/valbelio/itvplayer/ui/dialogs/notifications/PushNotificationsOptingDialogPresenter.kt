package com.valbelio.itvplayer.ui.dialogs.notifications

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger

class PushNotificationsOptingDialogPresenter(
    val view: PushNotificationsOptingView,
    val dialogMessenger: DialogMessenger,
    val deviceSizeProvider: DeviceSizeProvider,
) {
    var hasUserInteractionHappened = false

    /**
     * The user accepts push notifications. Notify the dialog messenger and dismiss the dialog
     */
    fun onAcceptButtonClicked() {
        hasUserInteractionHappened = true
        dialogMessenger.notifyDialogAccepted()
        view.dismissDialog()
    }

    /**
     * The user is not interested about notifications
     */
    fun onNotNowButtonClicked() {
        hasUserInteractionHappened = true
        dialogMessenger.notifyDialogDeclined()
        view.dismissDialog()
    }

    /**
     * Called when the page state changes. Records whether the change came from the user.
     */
    fun onPageScrollStateChanged(isUserInteraction: Boolean) {
        if (isUserInteraction) {
            hasUserInteractionHappened = true
        }
    }

    /**
     * This dialog has to be fullscreen only on phones
     */
    fun shouldBeFullscreen() = deviceSizeProvider.isOnPhone
}
