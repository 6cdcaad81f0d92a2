/*
 * Closed set of screen-opened tracking events for the upsell and subscription-management screens,
 * all of them subtypes of ScreenOpenedEvent. Because the class is sealed, a when over these types
 * can cover every case without an else branch.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

sealed class UpsellScreenOpenedEvent : ScreenOpenedEvent() {
    object UpsellModalOpenedEvent : UpsellScreenOpenedEvent()

    object SubscriptionUpsellWithTrialOpenedEvent : UpsellScreenOpenedEvent()

    object SubscriptionUpsellNoTrialOpenedEvent : UpsellScreenOpenedEvent()

    /**
     * This is one of only two cases that carry a payload, and most of the others are singletons.
     * As a data class, two instances with the same error string are equal.
     */
    data class SubscriptionUpsellErrorOpenedEvent(val error: String) : UpsellScreenOpenedEvent()

    object SubscriptionYearlyConfirmationOpenedEvent : UpsellScreenOpenedEvent()

    object SubscriptionMonthlyConfirmationOpenedEvent : UpsellScreenOpenedEvent()

    object ManageSubscriptionYearlyOpenedEvent : UpsellScreenOpenedEvent()

    object ManageSubscriptionMonthlyOpenedEvent : UpsellScreenOpenedEvent()

    object ManageSubscriptionCancelOpenedEvent : UpsellScreenOpenedEvent()

    object ManageSubscriptionUnknownOpenedEvent : UpsellScreenOpenedEvent()

    data class ManageSubscriptionErrorOpenedEvent(val error: String) : UpsellScreenOpenedEvent()

    object DownloadUpsellOpenedEvent : UpsellScreenOpenedEvent()

    companion object
}
