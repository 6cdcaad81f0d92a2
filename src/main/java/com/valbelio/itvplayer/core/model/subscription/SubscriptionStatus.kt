/*
 * Represents whether the user is subscribed; the unsubscribed case carries details of what can be
 * offered.
 */
package com.valbelio.itvplayer.core.model.subscription

sealed class SubscriptionStatus {
    data object Subscribed : SubscriptionStatus()

    /**
     * The offer may be null, and the legal copy defaults to null when it is omitted.
     */
    data class Unsubscribed(val offer: Offer?, val developerDeterminedBriefLegalCopy : List<String>? = null) :
        SubscriptionStatus()

    enum class Offer {
        TRIAL,
        DEVELOPER_DETERMINED_TRIAL,
        DEVELOPER_DETERMINED
    }

}
