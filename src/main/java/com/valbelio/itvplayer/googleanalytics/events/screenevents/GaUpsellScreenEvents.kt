/*
 * Defines fixed subscription screen names as singletons, all with screen type "subscription" and
 * no extras. They can be reported as they are.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

// The subscription screens without data (the two error screens have their own files); each is
// named from its screen in the form of the subscription error screens.

object GaUpsellModalOpenedEvent : GaScreenEvent("hub.subscription.upsell-modal", "subscription")

object GaSubscriptionUpsellWithTrialOpenedEvent :
    GaScreenEvent("hub.subscription.itvx-premium-upgrade-upsell-with-trial", "subscription")

object GaSubscriptionUpsellNoTrialOpenedEvent :
    GaScreenEvent("hub.subscription.itvx-premium-upgrade-upsell-no-trial", "subscription")

/**
 * Annual plan confirmation; the monthly one follows.
 */
object GaSubscriptionYearlyConfirmationOpenedEvent :
    GaScreenEvent("hub.subscription.itvx-premium-upgrade-annual-plan-confirmation", "subscription")

object GaSubscriptionMonthlyConfirmationOpenedEvent :
    GaScreenEvent("hub.subscription.itvx-premium-upgrade-monthly-plan-confirmation", "subscription")

/**
 * The manage-subscription screen names carry the plan as a suffix.
 */
object GaManageSubscriptionYearlyOpenedEvent :
    GaScreenEvent("hub.subscription.manage-subscription-annual-plan", "subscription")

object GaManageSubscriptionMonthlyOpenedEvent :
    GaScreenEvent("hub.subscription.manage-subscription-monthly-plan", "subscription")

/**
 * Used when the plan is unknown, so the name has no plan suffix.
 */
object GaManageSubscriptionUnknownOpenedEvent :
    GaScreenEvent("hub.subscription.manage-subscription", "subscription")

object GaManageSubscriptionCancelOpenedEvent :
    GaScreenEvent("hub.subscription.manage-subscription-cancel", "subscription")

/**
 * Download upsell screen.
 */
object GaDownloadUpsellOpenedEvent : GaScreenEvent("hub.subscription.download-upsell", "subscription")
