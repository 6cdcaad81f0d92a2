package com.valbelio.itvplayer.dataaccess.services

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship
import com.valbelio.itvplayer.entities.sponsorship.SponsorshipRequest
import io.reactivex.Single

/**
 * Service for interacting with Sponsorships.
 */
interface SponsorshipService {
    /**
     * Fetches the [Sponsorship] for the given request.
     */
    fun fetch(sponsorshipRequest: SponsorshipRequest): Single<Sponsorship>
}
