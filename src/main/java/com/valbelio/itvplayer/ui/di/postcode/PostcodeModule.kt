/*
 * Wires the postcode screen by creating the PostcodePresenter from the PostcodeActivity and the
 * storage, tracking, broadcaster, navigation, resources, threading, feed and validation services.
 * It also exposes that same activity under the MotherActivity type. ActivityModule is included, so
 * any component that installs this module gets its bindings as well.
 */
package com.valbelio.itvplayer.ui.di.postcode

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.services.BroadcasterService
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.di.ActivityModule
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.postcode.PostcodePresenter
import com.valbelio.itvplayer.ui.postcode.PostcodePresenterImpl
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        ActivityModule::class
    ]
)
class PostcodeModule {

    @Provides
    internal fun providePostcodePresenter(
        postcodeActivity: PostcodeActivity,
        userJourneyTracker: UserJourneyTracker,
        persistentStorageReader: PersistentStorageReader,
        persistentStorageWriter: PersistentStorageWriter,
        broadcasterService: BroadcasterService,
        navigator: Navigator,
        resourceProvider: ResourceProvider,
        schedulersApplier: SchedulersApplier,
        feedRepository: FeedRepository,
        postcodeValidator: PostcodeValidator
    ): PostcodePresenter {
        // The constructor takes the storage reader and writer before the journey tracker, which
        // differs from this method's parameter order, so keep this positional order when editing
        // either side.
        return PostcodePresenterImpl(
            postcodeActivity,
            persistentStorageReader,
            persistentStorageWriter,
            userJourneyTracker,
            broadcasterService,
            navigator,
            resourceProvider,
            schedulersApplier,
            feedRepository,
            postcodeValidator
        )
    }

    /**
     * Returns the injected PostcodeActivity unchanged, so anything in this graph that asks for a
     * MotherActivity receives the postcode screen itself.
     */
    @Provides
    internal fun provideMainActivity(postcodeActivity: PostcodeActivity): MotherActivity {
        return postcodeActivity
    }
}
