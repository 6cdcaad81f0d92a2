/*
 * Dagger 1 module that provides the parental controls screen's presenter, tied to the view passed
 * in when the module is created. It is declared incomplete and as a library, so its navigator,
 * tracker and storage dependencies must be bound by other modules in the graph, and it names
 * ParentalControlsActivity as its only injection target.
 */
package com.valbelio.itvplayer.ui.di.parentalcontrols

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsActivity
import com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenter
import com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenterImpl
import com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsView

import dagger.Module
import dagger.Provides

@Module(
    injects = [ParentalControlsActivity::class],
    complete = false,
    library = true
)
/**
 * Every presenter built by one module instance shares the same view, so a screen creates its own
 * module with itself as the view.
 */
class ParentalControlsModule(private val view: ParentalControlsView) {

    /**
     * No scope annotation is present, so each request builds a new ParentalControlsPresenterImpl.
     */
    @Provides
    fun providePresenter(
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker,
        persistentStorageReader: PersistentStorageReader,
        persistentStorageWriter: PersistentStorageWriter
    ): ParentalControlsPresenter =
        ParentalControlsPresenterImpl(
            view,
            navigator,
            userJourneyTracker,
            persistentStorageReader,
            persistentStorageWriter
        )
}
