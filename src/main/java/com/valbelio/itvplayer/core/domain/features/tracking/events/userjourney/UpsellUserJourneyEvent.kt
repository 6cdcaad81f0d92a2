/*
 * Upsell and subscription-management interactions form a closed set of tracking events under
 * UserJourneyEvent. Events with no payload are singleton objects. Events that need context carry a
 * plan type, login source or subscription period as data-class fields. Because both parents are
 * sealed, handlers can match these events with an exhaustive when.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType

/**
 * Subclasses can only be declared in this package and module, so adding a case forces every
 * exhaustive when over this type to change.
 */
sealed class UpsellUserJourneyEvent : UserJourneyEvent() {
    object ConfirmationContinueClick : UpsellUserJourneyEvent()
    object SubscriptionUpgradeYearlyTopClick : UpsellUserJourneyEvent()
    object SubscriptionUpgradeMonthlyTopClick : UpsellUserJourneyEvent()
    object SubscriptionUpgradeYearlyBottomClick : UpsellUserJourneyEvent()
    object SubscriptionUpgradeMonthlyBottomClick : UpsellUserJourneyEvent()
    object UpsellBannerClick : UpsellUserJourneyEvent()
    /**
     * Data classes compare by value, so two clicks with the same planType are equal, while each
     * object above is a single instance.
     */
    data class UpsellModalSubscriptionClick(val planType: PlanType) : UpsellUserJourneyEvent()
    data class DownloadUpsellSubscriptionClick(val planType: PlanType) : UpsellUserJourneyEvent()
    data class ThankYouDidNotGetEmailClick(val loginSource: LoginSource) : UpsellUserJourneyEvent()
    data class ThankYouContinueClick(val loginSource: LoginSource) : UpsellUserJourneyEvent()

    object ManageSubscriptionUpgradeYearlyTopClick : UpsellUserJourneyEvent()
    object ManageSubscriptionUpgradeMonthlyTopClick : UpsellUserJourneyEvent()
    object ManageSubscriptionUpgradeYearlyBottomClick : UpsellUserJourneyEvent()
    object ManageSubscriptionUpgradeMonthlyBottomClick : UpsellUserJourneyEvent()
    object ManageSubscriptionMyItvxTopClick : UpsellUserJourneyEvent()
    object ManageSubscriptionMyItvxBottomClick : UpsellUserJourneyEvent()
    object ManageSubscriptionDownloadsTopClick : UpsellUserJourneyEvent()
    object ManageSubscriptionDownloadsBottomClick : UpsellUserJourneyEvent()

    object ManageSubscriptionUpgradeTopClick : UpsellUserJourneyEvent()
    object ManageSubscriptionUpgradeBottomClick : UpsellUserJourneyEvent()

    object ManageSubscriptionCancelMonthlyClick : UpsellUserJourneyEvent()
    object ManageSubscriptionCancelYearlyClick : UpsellUserJourneyEvent()
    object ManageSubscriptionCancelGeneralClick : UpsellUserJourneyEvent()

    /**
     * Both fields are nullable, so consumers must handle a missing period or free-trial flag.
     */
    data class SubscriptionStatus(
        val subscriptionPeriod: SubscriptionPeriod?,
        val isFreeTrial: Boolean?
    ) : UpsellUserJourneyEvent()

    /**
     * The empty companion lets other code attach extension members called on
     * UpsellUserJourneyEvent itself.
     */
    companion object
}
