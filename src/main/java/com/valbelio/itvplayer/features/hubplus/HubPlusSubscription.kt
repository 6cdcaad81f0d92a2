package com.valbelio.itvplayer.features.hubplus

/**
 * States we can be in with Hub Plus and whether we can allow the user to subscribe to the service
 *
 * SUBSCRIBED implies either monthly or yearly
 * NONE implies nothing has been purchased
 */
enum class HubPlusSubscription {
    /**
     * Derived from hasActiveSubscription(); monthly and yearly plans are not told apart.
     */
    SUBSCRIBED,
    TRIAL_AVAILABLE,
    NONE
}
