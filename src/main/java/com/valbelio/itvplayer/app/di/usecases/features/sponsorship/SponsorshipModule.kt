/*
 * Builds SponsorshipUpdater as a SponsorshipUpdaterImpl over a SponsorshipRepository and a
 * UserRepository. The module binds neither repository itself, which complete = false allows, and
 * library = true lets the binding go unused.
 */
package com.valbelio.itvplayer.app.di.usecases.features.sponsorship

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdaterImpl
import com.valbelio.itvplayer.repositories.SponsorshipRepository
import com.valbelio.itvplayer.repositories.UserRepository

import dagger.Module
import dagger.Provides

@Module(complete = false, library = true)
class SponsorshipModule {

    @Provides
    internal fun provideSponsorshipUpdater(sponsorshipRepository: SponsorshipRepository, userRepository: UserRepository): SponsorshipUpdater {
        return SponsorshipUpdaterImpl(sponsorshipRepository, userRepository)
    }
}
