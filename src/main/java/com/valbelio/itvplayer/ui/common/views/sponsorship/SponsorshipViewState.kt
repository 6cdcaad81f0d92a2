/*
 * Immutable view state. For each Sponsorship from the model, the view model builds one with
 * createDefault followed by setSponsorship.
 */
package com.valbelio.itvplayer.ui.common.views.sponsorship

import com.valbelio.itvplayer.entities.sponsorship.Sponsorship

/**
 * View state holding the sponsorship logos, their click urls and the label.
 */
data class SponsorshipViewState(
    val smallLogoImageUrl: String? = null,
    val largeLogoImageUrl: String? = null,
    val smallLogoClickUrl: String? = null,
    val largeLogoClickUrl: String? = null,
    val label: String = ""
) {

    companion object {
        /**
         * Null logo and click urls and an empty label.
         */
        fun createDefault(): SponsorshipViewState {
            return SponsorshipViewState()
        }
    }

    /**
     * Builds a new copy with all five fields taken from the sponsorship, so nothing from the
     * receiver carries over.
     */
    fun setSponsorship(sponsorship: Sponsorship): SponsorshipViewState = copy(
        smallLogoImageUrl = sponsorship.smallImageUrl,
        largeLogoImageUrl = sponsorship.largeImageUrl,
        smallLogoClickUrl = sponsorship.smallLogoClickUrl,
        largeLogoClickUrl = sponsorship.largeLogoClickUrl,
        label = sponsorship.text
    )
}
