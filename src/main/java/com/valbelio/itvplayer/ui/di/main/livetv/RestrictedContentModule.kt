/*
 * Binds RestrictedContentPresenter to RestrictedContentPresenterImpl inside the subcomponent
 * generated for RestrictedContentFragment. The provider has no scope, so every injection gets a
 * new presenter built from the navigator, the journey tracker and the sponsorship updater.
 */
package com.valbelio.itvplayer.ui.di.main.livetv

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentPresenter
import com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class RestrictedContentModule {

    @Provides
    internal fun provideRestrictedContentPresenter(
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
    ): RestrictedContentPresenter =
        RestrictedContentPresenterImpl(navigator, userJourneyTracker, sponsorshipUpdater)
}
