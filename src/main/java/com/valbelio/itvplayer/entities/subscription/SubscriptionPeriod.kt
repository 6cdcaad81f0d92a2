/*
 * Lists the subscription periods, each paired with a lowercase string id that matches its name.
 */
package com.valbelio.itvplayer.entities.subscription

enum class SubscriptionPeriod(val periodId: String) {

    MONTHLY("monthly"),
    YEARLY("yearly"),
    UNKNOWN("unknown")
}
