/*
 * Contract for premium checks: feature flags, subscription state, upsell and download eligibility,
 * plus a mutable in-player flag.
 */
package com.valbelio.itvplayer.features.premium

interface PremiumInfoProvider {
    fun isFeatureEnabled(): Boolean
    fun isDownloadsFeatureEnabled(): Boolean
    fun hasActiveSubscription(): Boolean
    fun getSubscription(): PremiumSubscription

    var hasInPlayerDisplayed: Boolean

    val shouldUpsell: Boolean
    val canDownload: Boolean
}
