package com.valbelio.itvplayer.core.domain.features.premium

import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo

/**
 * Checks developer determined offers against the current time and the supported offer ids.
 */
interface DeveloperDeterminedOfferValidator {

    /** True while the offer runs: from its start date (if any) until its end date. */
    fun isValid(offerInfo: DeveloperDeterminedOfferInfo): Boolean

    /** True when the id is not a supported no-trial offer id, so the offer comes with a free trial. */
    fun isFreeTrialOffer(id: String): Boolean
}
