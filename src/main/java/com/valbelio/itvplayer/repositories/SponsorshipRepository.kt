/*
 * Streams sponsorships on an Observable and accepts requests synchronously, with
 * getLastSponsorshipRequest returning a non-null request.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship
import com.valbelio.itvplayer.entities.sponsorship.SponsorshipRequest
import io.reactivex.Observable

interface SponsorshipRepository {

    fun getSponsorshipStream(): Observable<Sponsorship>

    fun setSponsorshipRequest(sponsorshipRequest: SponsorshipRequest)

    fun getLastSponsorshipRequest(): SponsorshipRequest
}
