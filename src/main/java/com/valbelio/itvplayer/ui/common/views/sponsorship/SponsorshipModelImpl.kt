/*
 * Supplies sponsorships to the sponsorship view model straight from the repository.
 */
package com.valbelio.itvplayer.ui.common.views.sponsorship

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship
import com.valbelio.itvplayer.repositories.SponsorshipRepository

import io.reactivex.Observable

/**
 * Implementation of [SponsorshipModel]
 */
class SponsorshipModelImpl(val sponsorshipRepository: SponsorshipRepository) : SponsorshipModel {

    /**
     * Returns the repository's stream unchanged, so its emissions and errors pass straight
     * through.
     */
    override fun fetchSponsorship(): Observable<Sponsorship> = sponsorshipRepository.sponsorshipStream
}
