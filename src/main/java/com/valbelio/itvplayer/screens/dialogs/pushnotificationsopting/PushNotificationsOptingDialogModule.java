/*
 * Binds one specific view into a child graph. The dialog creates this module with itself, and the
 * provides method builds the presenter from that view plus the controller and storage taken from
 * the enclosing graph.
 */
package com.valbelio.itvplayer.screens.dialogs.pushnotificationsopting;

import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets the controller and storage bindings come from outside this module.
 */
@Module(
        injects = PushNotificationsOptingDialog.class,
        complete = false,
        library = true
)
final class PushNotificationsOptingDialogModule {

    private final PushNotificationsOptingView view;

    public PushNotificationsOptingDialogModule(final PushNotificationsOptingView view) {
        this.view = view;
    }


    @Provides
    PushNotificationsOptingDialogPresenter providesPushNotificationsOptingDialogPresenter(final PushNotificationsController
                                                                                                   pushNotificationsController,
                                                                                          final PersistentStorage persistentStorage) {
        return new PushNotificationsOptingDialogPresenter(view, pushNotificationsController, persistentStorage);
    }
}
