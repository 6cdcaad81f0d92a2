/*
 * Maps STVPresenter to STVPresenterImpl inside the subcomponent generated for STVFragment. The
 * provider has no scope annotation, so a new presenter is built for each injection from the same
 * three collaborators.
 */
package com.valbelio.itvplayer.ui.di.main.livetv

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.main.livetv.stv.STVPresenter
import com.valbelio.itvplayer.ui.main.livetv.stv.STVPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class STVModule {

    @Provides
    internal fun provideSTVPresenter(
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker,
        sponsorshipUpdater: SponsorshipUpdater,
    ): STVPresenter = STVPresenterImpl(navigator, userJourneyTracker, sponsorshipUpdater)
}
