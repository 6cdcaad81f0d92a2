/*
 * Declares the Hub Plus queries for subscription state, upsell, downloads and whether the
 * in-player prompt has been shown.
 */
package com.valbelio.itvplayer.features.hubplus

interface HubPlusInfoProvider {

    val subscription: HubPlusSubscription

    val shouldUpsell: Boolean

    val canDownload: Boolean

    var hasInPlayerDisplayed: Boolean

    fun hasActiveSubscription(): Boolean
    fun isDownloadsFeatureEnabled(): Boolean
    fun isFeatureEnabled(): Boolean
}
