/*
 * Subscription states a user can be in for premium features.
 */
package com.valbelio.itvplayer.features.premium

enum class PremiumSubscription {
    SUBSCRIBED,
    TRIAL_AVAILABLE,
    NONE
}
