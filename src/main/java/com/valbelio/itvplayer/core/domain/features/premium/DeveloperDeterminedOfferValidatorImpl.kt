/*
 * Checks developer determined offers against the injected clock and the configured supported offer
 * ids.
 */
package com.valbelio.itvplayer.core.domain.features.premium

import com.valbelio.itvplayer.core.domain.subscription.SupportedDeveloperDeterminedOffers
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo

import javax.inject.Inject

class DeveloperDeterminedOfferValidatorImpl @Inject constructor(
    private val supportedDeveloperDeterminedOffers: SupportedDeveloperDeterminedOffers,
    private val timeUtils: TimeUtils
) : DeveloperDeterminedOfferValidator {

    override fun isValid(offerInfo: DeveloperDeterminedOfferInfo): Boolean {
        // Reads the clock once, so both bounds are compared against the same instant.
        val now = timeUtils.now()
        // The start is inclusive and the end exclusive: with start 100 and end 200, now 100 is
        // valid and now 200 is not; a null start leaves only the end as a limit.
        return (offerInfo.startDate == null || now >= offerInfo.startDate) && now < offerInfo.endDate
    }

    // The same rule as toOfferInfo: an id other than the supported no-trial offer id is a trial.
    override fun isFreeTrialOffer(id: String): Boolean =
        id != supportedDeveloperDeterminedOffers.monthlyDeveloperDeterminedOfferIds?.offerId &&
            id != supportedDeveloperDeterminedOffers.annualDeveloperDeterminedOfferIds?.offerId
}
