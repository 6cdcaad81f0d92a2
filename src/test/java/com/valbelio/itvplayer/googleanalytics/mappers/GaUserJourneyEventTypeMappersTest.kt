/*
 * Tests four user-journey type mappers directly, each turning an app event into a GaEvent with an
 * EventType and a parameter map. The GaMapUtils they need is a proxy that answers
 * addInitialParameters and fails on any other call. A mapper that starts using another utility
 * method therefore fails here. The upsell mapper's mapEvent can return null, which means the event
 * is not reported.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.AccountUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavHomeClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavKidsCollectionClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.AccountEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.BottomNavBarEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.NetworkLoginEventTypeMapper
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.UpsellEventTypeMapper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class GaUserJourneyEventTypeMappersTest {

    /** Initial parameters start empty, so each event shows only the keys its mapper puts. */
    private val mapUtils = Proxy.newProxyInstance(
        GaMapUtils::class.java.classLoader, arrayOf(GaMapUtils::class.java),
    ) { _, method, _ ->
        check(method.name == "addInitialParameters") { "not used by these mappers: ${method.name}" }
        // A new map on every call, so keys put for one event cannot show up in the next.
        GaMap()
    } as GaMapUtils

    @Test
    fun `account removal is a form submission whose response depends on the error code`() {
        val mapper = AccountEventTypeMapper(mapUtils)
        // A null errorCode counts as success.
        val success = mapper.mapEvent(AccountUserJourneyEvent.DeleteAccountClick(errorCode = null))
        assertEquals(EventType.FORM_SUBMISSION_EVENT, success.eventType)
        assertEquals(STRING("success"), success.parameters["response"])
        assertEquals(STRING("remove-account"), success.parameters["form_type"])
        // An empty but non-null code already gives failure, so an empty code does not count as
        // success.
        assertEquals(STRING("failure"), mapper.mapEvent(AccountUserJourneyEvent.DeleteAccountClick("")).parameters["response"])

        // Sign-out is a plain click, identified by its button name.
        val signOut = mapper.mapEvent(AccountUserJourneyEvent.AccountSignOutClick)
        assertEquals(EventType.CLICK_EVENT, signOut.eventType)
        assertEquals(STRING("sign out"), signOut.parameters["button_name"])
    }

    @Test
    fun `network login failures send the lowercased error code, its plain clicks no journey`() {
        val mapper = NetworkLoginEventTypeMapper(mapUtils)
        val failure = mapper.mapEvent(NetworkLoginUserJourneyEvent.NetworkLoginPairingConfirmFailure("NETWORK_ERROR"))
        assertEquals(EventType.FORM_SUBMISSION_EVENT, failure.eventType)
        // NETWORK_ERROR is sent lower-cased as network_error, together with the failure response
        // and the network-login journey.
        assertEquals(STRING("network_error"), failure.parameters["error_code"])
        assertEquals(STRING("failure"), failure.parameters["response"])
        assertEquals(STRING("network-login"), failure.parameters["user_journey"])

        val cancel = mapper.mapEvent(NetworkLoginUserJourneyEvent.NetworkLoginPairingCancelClick)
        assertEquals(EventType.CLICK_EVENT, cancel.eventType)
        // Unlike the failure, the cancel click carries no user_journey key.
        assertFalse(cancel.parameters.containsKey("user_journey"))
    }

    @Test
    fun `bottom bar taps are bottom navigation clicks, the kids tab under its own fixed name`() {
        val mapper = BottomNavBarEventTypeMapper(mapUtils)
        // The Home label passes through as button_name, while navigation gets the fixed value
        // homepage.
        val home = mapper.mapEvent(BottomNavHomeClickEvent("Home"))
        assertEquals(EventType.CLICK_EVENT, home.eventType)
        assertEquals(STRING("homepage"), home.parameters["navigation"])
        assertEquals(STRING("bottom"), home.parameters["navigation_position"])
        assertEquals(STRING("Home"), home.parameters["button_name"])

        // The kids tab event takes no label, so its navigation and button name are both fixed
        // strings, and they differ: kids-az and kids-a-z.
        val kids = mapper.mapEvent(BottomNavKidsCollectionClickEvent)
        assertEquals(STRING("kids-az"), kids.parameters["navigation"])
        assertEquals(STRING("kids-a-z"), kids.parameters["button_name"])
    }

    @Test
    fun `upsell clicks name their button, and the My ITVX and plain upgrade links send nothing`() {
        val mapper = UpsellEventTypeMapper(mapUtils)
        // !! because mapEvent returns a nullable result, null for events that are not reported.
        val annual = mapper.mapEvent(UpsellUserJourneyEvent.ManageSubscriptionUpgradeYearlyTopClick)!!
        assertEquals(EventType.CLICK_EVENT, annual.eventType)
        assertEquals(STRING("choose annual plan top"), annual.parameters["button_name"])
        // Cancelling a monthly plan and cancelling a yearly plan report the same button name.
        assertEquals(
            mapper.mapEvent(UpsellUserJourneyEvent.ManageSubscriptionCancelMonthlyClick)!!.parameters["button_name"],
            mapper.mapEvent(UpsellUserJourneyEvent.ManageSubscriptionCancelYearlyClick)!!.parameters["button_name"],
        )
        // These two events map to null, so nothing is sent for them.
        assertNull(mapper.mapEvent(UpsellUserJourneyEvent.ManageSubscriptionMyItvxTopClick))
        assertNull(mapper.mapEvent(UpsellUserJourneyEvent.ManageSubscriptionUpgradeTopClick))
    }
}
