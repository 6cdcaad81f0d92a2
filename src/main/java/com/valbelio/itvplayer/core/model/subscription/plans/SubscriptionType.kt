package com.valbelio.itvplayer.core.model.subscription.plans

/**
 * Whether a plan offer comes with a free trial, and whether the store or the developer sets the offer.
 */
enum class SubscriptionType {
    NO_TRIAL,
    TRIAL,
    DEVELOPER_DETERMINED_NO_TRIAL,
    DEVELOPER_DETERMINED_TRIAL
}
