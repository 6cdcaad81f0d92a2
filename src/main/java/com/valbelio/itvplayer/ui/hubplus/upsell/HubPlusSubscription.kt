package com.valbelio.itvplayer.ui.hubplus.upsell

/**
 * Only SUBSCRIBED gets the subscribed layout. TRIAL_AVAILABLE also shows the trial message.
 */
enum class HubPlusSubscription {

    /**
     * User is already subscribed.
     */
    SUBSCRIBED,

    /**
     * User can sign up for a HubPlus trial.
     */
    TRIAL_AVAILABLE,

    /**
     * User can sign up for a HubPlus subscription.
     */
    NONE
}
