/*
 * Dagger module that wires the sponsorship view in two steps. The repository feeds a model, and
 * that model plus the HTTP client feed the view model. Neither binding is scoped, so both are
 * rebuilt on every request.
 */
package com.valbelio.itvplayer.ui.di.common.views

import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.repositories.SponsorshipRepository
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipModel
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipModelImpl
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipViewModel
import dagger.Module
import dagger.Provides

@Module
class SponsorshipViewModule {

    /**
     * Returning the interface type is what lets the view model provider below ask for a
     * SponsorshipModel and get this implementation.
     */
    @Provides
    internal fun provideSponsorshipModel(
        sponsorshipRepository: SponsorshipRepository
    ): SponsorshipModel = SponsorshipModelImpl(
        sponsorshipRepository = sponsorshipRepository
    )

    @Provides
    internal fun provideSponsorshipViewModel(
        sponsorshipModel: SponsorshipModel,
        httpClient: HttpClient,
    ): SponsorshipViewModel =
        SponsorshipViewModel(
            model = sponsorshipModel,
            httpClient = httpClient,
        )

}
