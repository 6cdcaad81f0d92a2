/*
 * Converts each upsell and subscription screen-open event from the tracking domain into its Google
 * Analytics screen event. Most cases carry no data and map one-to-one onto a fixed Ga value. Only
 * the two error cases carry data, and each passes its error through to a newly built Ga event. The
 * mapper holds no state, so one instance can serve every call.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpsellScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaDownloadUpsellOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaManageSubscriptionCancelOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaManageSubscriptionErrorOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaManageSubscriptionMonthlyOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaManageSubscriptionUnknownOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaManageSubscriptionYearlyOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSubscriptionMonthlyConfirmationOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSubscriptionUpsellErrorOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSubscriptionUpsellNoTrialOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSubscriptionUpsellWithTrialOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSubscriptionYearlyConfirmationOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaUpsellModalOpenedEvent

class UpsellScreenEventTypeMapperImpl : UpsellScreenEventTypeMapper {
    /**
     * The when is an expression with no else branch, so it compiles only while it covers every
     * UpsellScreenOpenedEvent subtype; adding a subtype forces a new branch here instead of a
     * silent fallback.
     */
    override fun map(event: UpsellScreenOpenedEvent): GaScreenEvent = when (event) {
        // Cases without data are matched by equality against the single domain value, and the Ga
        // value is returned as it is rather than built on each call.
        UpsellScreenOpenedEvent.ManageSubscriptionMonthlyOpenedEvent ->
            GaManageSubscriptionMonthlyOpenedEvent
        UpsellScreenOpenedEvent.ManageSubscriptionYearlyOpenedEvent ->
            GaManageSubscriptionYearlyOpenedEvent
        UpsellScreenOpenedEvent.ManageSubscriptionUnknownOpenedEvent ->
            GaManageSubscriptionUnknownOpenedEvent
        // The error branch after this one uses is rather than equality because that event carries
        // data; the smart cast lets event.error be read and copied into the Ga event.
        UpsellScreenOpenedEvent.ManageSubscriptionCancelOpenedEvent ->
            GaManageSubscriptionCancelOpenedEvent
        is UpsellScreenOpenedEvent.ManageSubscriptionErrorOpenedEvent ->
            GaManageSubscriptionErrorOpenedEvent(error = event.error)
        UpsellScreenOpenedEvent.SubscriptionUpsellNoTrialOpenedEvent ->
            GaSubscriptionUpsellNoTrialOpenedEvent
        UpsellScreenOpenedEvent.SubscriptionUpsellWithTrialOpenedEvent ->
            GaSubscriptionUpsellWithTrialOpenedEvent
        is UpsellScreenOpenedEvent.SubscriptionUpsellErrorOpenedEvent ->
            GaSubscriptionUpsellErrorOpenedEvent(error = event.error)
        UpsellScreenOpenedEvent.SubscriptionMonthlyConfirmationOpenedEvent ->
            GaSubscriptionMonthlyConfirmationOpenedEvent
        UpsellScreenOpenedEvent.SubscriptionYearlyConfirmationOpenedEvent ->
            GaSubscriptionYearlyConfirmationOpenedEvent
        // Download and modal upsells get their own Ga events, separate from the subscription
        // upsell screens above.
        UpsellScreenOpenedEvent.DownloadUpsellOpenedEvent -> GaDownloadUpsellOpenedEvent
        UpsellScreenOpenedEvent.UpsellModalOpenedEvent -> GaUpsellModalOpenedEvent
    }
}
