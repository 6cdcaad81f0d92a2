package com.valbelio.itvplayer.ui.common.views.sponsorship

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship
import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.ui.common.mothers.MotherViewModel

import io.reactivex.Observable

/**
 * ViewModel providing the sponsorship view state
 *
 * @param sponsorshipModel model to fetch the sponsorship
 * @param httpClient client used to fire the impression tracking requests
 */
class SponsorshipViewModel(
    private val sponsorshipModel: SponsorshipModel,
    private val httpClient: HttpClient
) : MotherViewModel() {

    /**
     * Tracking runs before mapping, for every emission, and repeat emissions of an already tracked
     * sponsorship fire no requests.
     */
    fun fetchSponsorshipViewState(): Observable<SponsorshipViewState> =
        sponsorshipModel.fetchSponsorship()
            .doOnNext(::trackImpressions)
            .map { SponsorshipViewState.createDefault().setSponsorship(it) }

    /**
     * Fires the impression tracking urls once per sponsorship.
     */
    fun trackImpressions(sponsorship: Sponsorship) {
        if (sponsorship.impressionsTracked) {
            return
        }
        // The flag is set before any request, so a sponsorship counts as tracked even when it has
        // no urls.
        sponsorship.impressionsTracked = true
        sponsorship.trackingImpressionUrls.forEach { trackingImpressionUrls ->
            httpClient.fire(HttpRequest.Builder(trackingImpressionUrls).build())
        }
    }
}
