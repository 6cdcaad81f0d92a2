/*
 * Declares suspending subscription calls. Every call takes the access token as an argument, since
 * the interface holds no state. Every result is nullable, so callers must handle null.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.subscription.ITVXSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionBody
import com.valbelio.itvplayer.entities.subscription.SubscriptionResponse
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.entities.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.entities.subscription.plans.PlansResponse
import com.valbelio.itvplayer.entities.subscription.plans.UpgradePlanResponse

interface SubscriptionUserService {
    /**
     * This and itvxSubscribeUser return the same SubscriptionResponse type and differ only in the
     * body they send.
     */
    suspend fun subscribeUser(accessToken: String, subscriptionBody: SubscriptionBody): SubscriptionResponse?
    suspend fun itvxSubscribeUser(accessToken: String, itvxSubscriptionBody: ITVXSubscriptionBody): SubscriptionResponse?
    suspend fun upgradeSubscription(accessToken: String, upgradeSubscriptionBody: UpgradeSubscriptionBody): UpgradeSubscriptionStatus?
    suspend fun getAvailableUpgradePlan(accessToken: String): UpgradePlanResponse?
    suspend fun getPlans(accessToken: String): PlansResponse?
}
