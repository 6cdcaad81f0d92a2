/*
 * Pairs each subscription provider with the type string it is identified by.
 */
package com.valbelio.itvplayer.repositories

import androidx.annotation.Keep

@Keep
enum class SubscriptionSource(val subscriptionType: String) {
    ITUNES("itunes"),
    STRIPE("stripe"),
    AMAZON("amazon"),
    GOOGLE("google"),
    NONE("")
}
