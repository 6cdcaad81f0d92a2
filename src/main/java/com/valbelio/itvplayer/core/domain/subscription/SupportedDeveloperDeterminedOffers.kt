package com.valbelio.itvplayer.core.domain.subscription

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The developer determined offer ids the app supports for each plan period: an offer id without
 * trial and one with trial. Null for a period means the app supports no developer determined
 * offer for it. The injected form knows none; no file of the app names the store's offer ids.
 */
@Singleton
class SupportedDeveloperDeterminedOffers(
    val monthlyDeveloperDeterminedOfferIds: DeveloperDeterminedOfferIds?,
    val annualDeveloperDeterminedOfferIds: DeveloperDeterminedOfferIds?
) {
    @Inject
    constructor() : this(null, null)
}
