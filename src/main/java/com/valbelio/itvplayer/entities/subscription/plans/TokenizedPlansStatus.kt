package com.valbelio.itvplayer.entities.subscription.plans

/**
 * Encapsulate the possible results of a request for providing the user with subscription plans.
 * */
sealed class TokenizedPlansStatus {

    /**
     * Google returned an error.
     * */
    object GoogleError : TokenizedPlansStatus()

    /**
     * Something went wrong with the API.
     * */
    object ApiError : TokenizedPlansStatus()

    /**
     * Subscription plans are not available for the user.
     * */
    object SubscriptionNotAvailable : TokenizedPlansStatus()

    /**
     * Everything worked as expected, so the user may be presented with the correct plans.
     * */
    data class Success(
        val monthlySubscription: SubscriptionBoxData?,
        val annualSubscription: SubscriptionBoxData?,
        val hasTrial: Boolean
    ) : TokenizedPlansStatus()
}
