/*
 * Subscription calls made for a user: plans, the upgrade plan, store subscription checks,
 * subscribing and upgrading. Every call is a suspend call returning a Result.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.subscription.SubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionResponse
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionBody
import com.valbelio.itvplayer.core.model.subscription.UpgradeSubscriptionStatus
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponse
import com.valbelio.itvplayer.core.model.subscription.plans.UpgradePlanResponse
import com.valbelio.itvplayer.core.model.user.User

interface SubscriptionUserService {
    suspend fun getPlans(user: User): Result<PlansResponse>
    suspend fun getAvailableUpgradePlan(user: User): Result<UpgradePlanResponse>
    /**
     * The Boolean inside a successful Result is the answer; a failed Result means the check itself
     * failed.
     */
    suspend fun hasActiveStoreSubscription(user: User, storeUserId: String): Result<Boolean>
    suspend fun subscribeUser(user: User, subscriptionActivationData: SubscriptionActivationData): Result<SubscriptionResponse>
    suspend fun upgradeSubscription(user: User, upgradeSubscriptionBody: UpgradeSubscriptionBody): Result<UpgradeSubscriptionStatus>
    /**
     * Unlike the other calls, user may be null here.
     */
    suspend fun verifySubscriptionLinkedToUser(user: User?, storeUserId: String): Result<Boolean>
}
