/*
 * Contract for premium state: the subscription status as a StateFlow and as a current value, the
 * period, download and upsell permissions, and feature toggles.
 */
package com.valbelio.itvplayer.core.domain.features.premium

import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * What the user's premium subscription allows and which upsell they are offered.
 */
interface PremiumInfoProvider {
    val subscriptionStatusFlow: StateFlow<SubscriptionStatus>
    val subscriptionStatus: SubscriptionStatus
    val subscriptionPeriod: SubscriptionPeriod
    /**
     * The only writable property, so callers set it as well as read it.
     */
    var hasInPlayerDisplayed: Boolean
    val canDownload: Boolean
    val shouldUpsell: Boolean

    fun getUpsellBannerType(): UpsellBannerType?
    fun hasActiveSubscription(): Boolean
    fun isAmazonInstalled(): Boolean
    fun isDownloadsFeatureEnabled(): Boolean
    fun isFeatureEnabled(): Boolean
    fun isUpsellEnabled(): Boolean
}
