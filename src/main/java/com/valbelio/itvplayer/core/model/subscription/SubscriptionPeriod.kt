/*
 * The billing period of a subscription, each with its lowercase string id.
 */
package com.valbelio.itvplayer.core.model.subscription

enum class SubscriptionPeriod(val periodId: String) {

    MONTHLY("monthly"),
    YEARLY("yearly"),
    UNKNOWN("unknown")
}
