/*
 * Dagger module that supplies ValuePropositionViewModel in two ways: as a directly injected
 * instance, and through a ViewModelProvider.Factory whose create() builds one from the same three
 * dependencies. The two paths never share an instance. Neither provider is scoped, so each
 * injection runs the method again.
 */
package com.valbelio.itvplayer.ui.di.main.myitv

import androidx.lifecycle.ViewModelProvider

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelProviderFactory
import com.valbelio.itvplayer.ui.main.myitv.valueproposition.ValuePropositionViewModel

import dagger.Module
import dagger.Provides

@Module
class ValuePropositionModule {

    @Provides
    fun providesValuePropositionViewModel(
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
        resourceProvider: ResourceProvider,
    ): ValuePropositionViewModel {
        // Each injection point gets a new view model, separate from any that the factory below
        // creates.
        return ValuePropositionViewModel(userJourneyTracker, sponsorshipUpdater, resourceProvider)
    }

    @Provides
    fun providesViewModelFactory(
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
        resourceProvider: ResourceProvider,
    ): ViewModelProvider.Factory {
        // The anonymous subclass captures the injected dependencies, so every create() call builds
        // a new view model over those same instances.
        return object : ViewModelProviderFactory() {
            override fun create(): ValuePropositionViewModel {
                return ValuePropositionViewModel(
                    userJourneyTracker,
                    sponsorshipUpdater,
                    resourceProvider,
                )
            }
        }
    }
}
