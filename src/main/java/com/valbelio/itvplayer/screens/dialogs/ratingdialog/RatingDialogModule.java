/*
 * Provides the rating dialog's presenter as a RatingDialogPresenterImpl. Its intent helper,
 * persistent storage and device info must come from the graph this incomplete module is added to.
 */
package com.valbelio.itvplayer.screens.dialogs.ratingdialog;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.storage.PersistentStorage;

import dagger.Module;
import dagger.Provides;

@Module(complete = false, injects = RatingDialog.class, library = true)
class RatingDialogModule {

    /**
     * Unscoped, so each injection gets a new presenter.
     */
    @Provides
    RatingDialogPresenter providesPresenter(
            IntentHelper intentHelper,
            PersistentStorage persistentStorage,
            DeviceInfo deviceInfo) {
        return new RatingDialogPresenterImpl(intentHelper, persistentStorage, deviceInfo);
    }
}
