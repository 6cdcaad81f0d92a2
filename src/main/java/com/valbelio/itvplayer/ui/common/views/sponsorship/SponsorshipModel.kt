package com.valbelio.itvplayer.ui.common.views.sponsorship

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship

import io.reactivex.Observable

/**
 * Contract for the model used by the sponsorship view model
 */
interface SponsorshipModel {

    /**
     * Fetches a [Sponsorship] from the model
     *
     * @return the sponsorship
     */
    fun fetchSponsorship(): Observable<Sponsorship>
}
