package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus
import kotlinx.coroutines.flow.StateFlow

/** The user's subscription status with the offers open to them, kept current while started. */
interface SubscriptionOffersRepository {

    val subscriptionStatus: StateFlow<SubscriptionStatus>

    fun start()

    fun stop()

    fun updateSubscriptionOffers(tokenizedPlansStatus: TokenizedPlansStatus)
}
