/*
 * Translates upsell and subscription user-journey events into Google Analytics events. Each event
 * subtype is matched in one `when`. Most become a click event whose parameter map starts from
 * GaMapUtils.addInitialParameters() and gets a fixed button label. The subscription status event
 * instead carries pay frequency and trial parameters. Thank-you clicks also add a user journey
 * derived from the login source, and some manage-subscription clicks map to null, so no GA event
 * comes from this mapper for them.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

/**
 * Implements EventTypeMapper for UpsellUserJourneyEvent; its only dependency, GaMapUtils, supplies
 * the base parameter map that every non-null result is built on.
 */
class UpsellEventTypeMapper @Inject constructor(private val gaMapUtils: GaMapUtils) :
    EventTypeMapper<UpsellUserJourneyEvent> {

    /**
     * Returns null for the My ITVX clicks and the two upgrade clicks that name no plan, and a
     * GaEvent for every other subtype, so callers must handle the null result.
     */
    override fun mapEvent(event: UpsellUserJourneyEvent): GaEvent? {
        // Used as an expression with no else branch, so the compiler requires a branch for every
        // event subtype, and a new subtype will not compile until it is mapped here.
        return when (event) {
            is UpsellUserJourneyEvent.ConfirmationContinueClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // The label goes into the map returned by addInitialParameters() after the
                    // initial parameters are in it, so a same-named key coming from there would be
                    // replaced.
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("continue"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionCancelGeneralClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // The general, monthly and yearly cancel clicks all send this identical label,
                    // so the three events cannot be told apart by button_name.
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("cancel your plan"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionCancelMonthlyClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("cancel your plan"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionCancelYearlyClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("cancel your plan"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionDownloadsBottomClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("go to downloads bottom"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionDownloadsTopClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("go to downloads top"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionMyItvxBottomClick -> null
            is UpsellUserJourneyEvent.ManageSubscriptionMyItvxTopClick -> null
            is UpsellUserJourneyEvent.ManageSubscriptionUpgradeBottomClick -> null
            is UpsellUserJourneyEvent.ManageSubscriptionUpgradeMonthlyBottomClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Uses the same labels as the SubscriptionUpgrade monthly and annual clicks
                    // further down, so both sets of clicks report identical button names.
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose monthly plan bottom"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionUpgradeMonthlyTopClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose monthly plan top"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionUpgradeTopClick -> null
            is UpsellUserJourneyEvent.ManageSubscriptionUpgradeYearlyBottomClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose annual plan bottom"))
                }
            )
            is UpsellUserJourneyEvent.ManageSubscriptionUpgradeYearlyTopClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose annual plan top"))
                }
            )
            is UpsellUserJourneyEvent.SubscriptionStatus -> GaEvent(
                eventType = EventType.SUBSCRIPTION_STATUS_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Only MONTHLY and YEARLY map to a value, with YEARLY reported as "annual";
                    // any other period gives null, and the pay_frequency key is then left out
                    // rather than sent empty.
                    event.subscriptionPeriod.let {
                        when (it) {
                            SubscriptionPeriod.MONTHLY -> "monthly"
                            SubscriptionPeriod.YEARLY -> "annual"
                            else -> null
                        }
                    }?.let { period ->
                        put("pay_frequency", GaMap.TrackableType.STRING(period))
                    }
                    // A null isFreeTrial falls to the else branch and leaves out the entitlement
                    // key; for example, MONTHLY with isFreeTrial true gives pay_frequency
                    // "monthly" and entitlement "trial", while YEARLY with null gives only
                    // pay_frequency "annual".
                    when (event.isFreeTrial) {
                        true -> "trial"
                        false -> "no_trial"
                        else -> null
                    }?.let { entitlements ->
                        put("entitlement", GaMap.TrackableType.STRING(entitlements))
                    }
                }
            )
            is UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyBottomClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose monthly plan bottom"))
                }
            )
            is UpsellUserJourneyEvent.SubscriptionUpgradeMonthlyTopClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose monthly plan top"))
                }
            )
            is UpsellUserJourneyEvent.SubscriptionUpgradeYearlyBottomClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose annual plan bottom"))
                }
            )
            is UpsellUserJourneyEvent.SubscriptionUpgradeYearlyTopClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose annual plan top"))
                }
            )
            is UpsellUserJourneyEvent.ThankYouDidNotGetEmailClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Sends the resend-email label together with the user journey from
                    // asGaUserJourney, so this click is split by whether the login came from the
                    // QR code.
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("didn't get an email? send again"))
                    put(USER_JOURNEY, GaMap.TrackableType.STRING(event.loginSource.asGaUserJourney()))
                }
            )
            is UpsellUserJourneyEvent.DownloadUpsellSubscriptionClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // The whole string is lowercased after interpolation, so a planType whose name
                    // is MONTHLY gives "choose monthly plan"; the label therefore follows
                    // planType.name and changes if those names change.
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose ${event.planType.name} plan".lowercase()))
                }
            )
            is UpsellUserJourneyEvent.UpsellModalSubscriptionClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Builds its label by the same rule as the download upsell click, so both
                    // report matching button names for the same plan type.
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("choose ${event.planType.name} plan".lowercase()))
                }
            )
            is UpsellUserJourneyEvent.UpsellBannerClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("upsell banner".lowercase()))
                }
            )
            is UpsellUserJourneyEvent.ThankYouContinueClick -> GaEvent(
                eventType = EventType.CLICK_EVENT,
                parameters = gaMapUtils.addInitialParameters().apply {
                    // Shares the "continue" label with ConfirmationContinueClick; only this branch
                    // adds user_journey, which is what separates the two events in the sent
                    // parameters.
                    put(BUTTON_NAME, GaMap.TrackableType.STRING("continue"))
                    put(USER_JOURNEY, GaMap.TrackableType.STRING(event.loginSource.asGaUserJourney()))
                }
            )
        }
    }

    // QR code logins are tracked as pairing, every other source as registration
    private fun LoginSource.asGaUserJourney(): String =
        when (this) {
            // Only the exact QR_CODE_LOGIN constant maps to pairing; any other LoginSource,
            // including constants added later, falls to "registration-journey".
            LoginSource.QR_CODE_LOGIN -> "qr-code-pairing"
            else -> "registration-journey"
        }

    companion object {
        /**
         * Parameter keys shared by the click branches; pay_frequency and entitlement are written
         * as literals in the subscription status branch instead.
         */
        private const val BUTTON_NAME = "button_name"
        private const val USER_JOURNEY = "user_journey"
    }
}
