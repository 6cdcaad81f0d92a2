/*
 * Supplies the presenter and section manager for DontMissFragment's screen to the object graph.
 * The fragment is fixed when the module is constructed and is handed to every presenter the module
 * creates. The other collaborators come from bindings outside this module, except the section
 * manager, which the module provides itself.
 */
package com.valbelio.itvplayer.ui.di.main.dontmiss

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.dontmiss.DontMissFragment
import com.valbelio.itvplayer.ui.main.dontmiss.DontMissPresenter
import com.valbelio.itvplayer.ui.main.dontmiss.DontMissSectionManager
import com.valbelio.itvplayer.ui.main.dontmiss.DontMissSectionManagerImpl

import dagger.Module
import dagger.Provides

/**
 * The module that provides the functionality of the dont miss view.
 *
 * @param dontMissFragment the view associated
 */
@Module(
        injects = arrayOf(DontMissFragment::class),
        library = true,
        complete = false
)
class DontMissModule(
        private val dontMissFragment: DontMissFragment
) {
    @Provides fun provideDontMissPresenter(feedRepository: FeedRepository,
                                           schedulersApplier: SchedulersApplier,
                                           dontMissSectionManager: DontMissSectionManager,
                                           mainScreenNavigator: MainScreenNavigator,
                                           userJourneyTracker: UserJourneyTracker,
                                           deviceSizeProvider: DeviceSizeProvider,
                                           sponsorshipUpdater: SponsorshipUpdater
    ): DontMissPresenter {
        // The fragment goes first, as the view associated with the presenter, and the remaining
        // arguments keep the parameter order.
        return DontMissPresenter(dontMissFragment, feedRepository, schedulersApplier,
                dontMissSectionManager, mainScreenNavigator, userJourneyTracker,
                deviceSizeProvider, sponsorshipUpdater)
    }

    /**
     * Returns a new DontMissSectionManagerImpl on each call, and the presenter provider receives
     * it through the binding registered under the DontMissSectionManager key.
     */
    @Provides fun provideDontMissSectionManager(): DontMissSectionManager
            = DontMissSectionManagerImpl()

}
