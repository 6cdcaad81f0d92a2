/*
 * Supplies the SponsorshipUpdater binding for injection: Dagger passes in the sponsorship and user
 * repositories, and the module wraps them in a SponsorshipUpdaterImpl.
 */
package com.valbelio.itvplayer.app.di.usecases.features

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdaterImpl
import com.valbelio.itvplayer.repositories.SponsorshipRepository
import com.valbelio.itvplayer.repositories.UserRepository
import dagger.Module
import dagger.Provides

@Module
class SponsorshipModule {

    /**
     * Provides dependency injection bindings for [SponsorshipUpdater]
     */
    @Provides
    internal fun provideSponsorshipUpdater(
        sponsorshipRepository: SponsorshipRepository,
        userRepository: UserRepository
    ): SponsorshipUpdater {
        // No scope is declared, so each injection point that asks for a SponsorshipUpdater gets
        // its own instance.
        return SponsorshipUpdaterImpl(
            sponsorshipRepository = sponsorshipRepository,
            userRepository = userRepository
        )
    }
}
