/*
 * An introduction step that shows the notification opt-in dialog only when storage says it has not
 * been shown yet, and records the user's answer. display either calls the callback at once, or
 * subscribes to the dialog result before opening the dialog. The first response marks the
 * introduction shown, saves the opt-in choice, refreshes the opt-in manager and then invokes the
 * callback.
 */
package com.valbelio.itvplayer.ui.common.introductions.steps

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

class NotificationsStep(
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val storageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val notificationOptInManager: NotificationOptInManager
) : IntroductionStep() {
    override fun display(callback: () -> Unit) {
        if (persistentStorageReader.isPushNotificationIntroductionShownToUser()) {
            callback()
        } else {
            // Subscribes first so the listener is in place by the time the dialog can send a
            // response.
            listenForDialogResult(callback)
            dialogNavigator.displayNotificationIntroductionDialog()
        }
    }

    fun listenForDialogResult(callback: () -> Unit) {
        dialogMessenger.dialogNotifier
            .take(1)
            .subscribe { dialogResponse ->
                storageWriter.setPushNotificationIntroductionShownToUser()
                // Any response other than OK counts as opting out.
                val hasOptedIn: Boolean = dialogResponse == DialogMessenger.DialogResponse.OK
                storageWriter.setUserOptedInToNotificationsOnAppLevel(hasOptedIn = hasOptedIn)
                notificationOptInManager.update()
                callback()
            }
            .addToDisposables()
    }
}
