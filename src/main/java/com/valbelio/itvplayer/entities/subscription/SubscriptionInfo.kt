/*
 * Describes one subscription offer by its id; each of its five display texts may be null.
 */
package com.valbelio.itvplayer.entities.subscription

data class SubscriptionInfo(
    val id: String,
    val hasTrial: Boolean,
    val title: String?,
    val offerText: String?,
    val trialText: String?,
    val trialSubText: String?,
    val buttonText: String?
)
