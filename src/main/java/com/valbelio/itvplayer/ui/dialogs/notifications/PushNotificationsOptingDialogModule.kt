/*
 * Supplies the opt-in dialog's presenter by passing in the dialog itself as the presenter's view,
 * along with the dialog messenger and the device size provider. This means the presenter and the
 * dialog each hold a reference to the other.
 */
package com.valbelio.itvplayer.ui.dialogs.notifications

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import dagger.Module
import dagger.Provides

/**
 * Dagger module for the [PushNotificationsOptingDialog]
 */
@Module
class PushNotificationsOptingDialogModule {

    @Provides
    fun providesPushNotificationsOptingDialogPresenter(
        pushNotificationsOptingDialog: PushNotificationsOptingDialog,
        dialogMessenger: DialogMessenger,
        deviceSizeProvider: DeviceSizeProvider
    ): PushNotificationsOptingDialogPresenter {
        // A new presenter is built each time this is provided, and it is bound to the dialog
        // instance that was passed in.
        return PushNotificationsOptingDialogPresenter(
            view = pushNotificationsOptingDialog,
            dialogMessenger = dialogMessenger,
            deviceSizeProvider = deviceSizeProvider
        )
    }
}
