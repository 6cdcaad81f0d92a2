/*
 * Dagger module that binds RatingPresenter to a new RatingPresenterImpl each call. Storage and
 * device info come from other modules (library, incomplete).
 */
package com.valbelio.itvplayer.screens.rating;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayer.storage.PersistentStorage;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class RatingModule {

    @Provides
    RatingPresenter provideRatingPresenter(PersistentStorage persistentStorage,
                                           DeviceInfo deviceInfo) {
        return new RatingPresenterImpl(persistentStorage, deviceInfo);
    }
}
