/*
 * Checks, with no network, the rules that shape CPT payloads. They cover how
 * ScreenPayloadFactoryImpl names screens, the fixed fields each event class carries, how cookie
 * and app events map to CPT events, how listings are positioned and how names and ids are encoded.
 * Each test builds its factory or mapper directly and compares the outputs, and no state is shared
 * between tests.
 */
package com.valbelio.itvplayer.services.cpt

import com.valbelio.itvplayer.cookies.ApplicationCookies
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavHomeClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavKidsCollectionClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.services.cpt.events.CptAcceptAllCookiesClick
import com.valbelio.itvplayer.services.cpt.events.CptAcceptAllCookiesFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptCategoryScreenLoadEvent
import com.valbelio.itvplayer.services.cpt.events.CptElementEvent
import com.valbelio.itvplayer.services.cpt.events.CptListItemEvent
import com.valbelio.itvplayer.services.cpt.events.CptListLoadEvent
import com.valbelio.itvplayer.services.cpt.events.CptRegistrationScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInFormStartEvent
import com.valbelio.itvplayer.services.cpt.events.CptSingleCookieScreenOpenedEvent
import com.valbelio.itvplayer.services.cpt.events.CptSoftUpgradeKillSwitchMessage
import com.valbelio.itvplayer.services.cpt.events.CptSubscriptionInterstitialClickEvent
import com.valbelio.itvplayer.services.cpt.mappers.CookieEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.CookiesFormEventMapperImpl
import com.valbelio.itvplayer.services.cpt.mappers.ElementEventMapperImpl
import com.valbelio.itvplayer.services.cpt.payload.encodeCategoryNameForBanner
import com.valbelio.itvplayer.services.cpt.payload.encodeFeedName
import com.valbelio.itvplayer.services.cpt.payload.encodeIds
import com.valbelio.itvplayer.services.cpt.payload.listing.ListingItemPayloadFactoryImpl
import com.valbelio.itvplayer.services.cpt.payload.screen.ScreenPayload
import com.valbelio.itvplayer.services.cpt.payload.screen.ScreenPayloadFactoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CptPayloadRulesTest {

    @Test
    fun `screen payloads name the screen under its section, single cookie screens as interstitial`() {
        val factory = ScreenPayloadFactoryImpl()
        // Screen names join the androidhub prefix, the section and the screen with dots; the
        // section also serves as the screen type here.
        assertEquals(
            ScreenPayload("androidhub.registration.set-up-an-account", "registration"),
            factory.create(CptRegistrationScreenEvent()),
        )
        // The single cookie screen sits under the interstitial section, while its type is
        // cookie-category.
        assertEquals(
            ScreenPayload("androidhub.interstitial.cookie-banner-category", "cookie-category"),
            factory.create(CptSingleCookieScreenOpenedEvent()),
        )
        // "Drama & Crime" becomes "category-drama-crime": lower case, with the ampersand dropped,
        // whereas encodeFeedName below spells it "and".
        assertEquals(
            "androidhub.programme-list.category-drama-crime",
            factory.create(CptCategoryScreenLoadEvent("Drama & Crime")).name,
        )
    }

    @Test
    fun `click and load events carry their own event type, name, element type and destination`() {
        // An accept-all click has no destination and does not require a signed-in user.
        val click = CptAcceptAllCookiesClick()
        assertEquals("element.interact.manual.click.elementClick", click.eventType)
        assertEquals("accept_all", click.name)
        assertEquals("button", click.elementType)
        assertNull(click.destination)
        assertFalse(click.requiresUser)

        val load = CptSoftUpgradeKillSwitchMessage()
        assertEquals("element.load.auto.dataLayer.load", load.eventType)
        assertEquals("recommended-upgrade-killswitch", load.name)
        assertEquals("application-update", load.elementType)

        // The plan name "monthly" is appended to the hub_plus_interstitial_ prefix, and with these
        // arguments the destination is the home page.
        val interstitial = CptSubscriptionInterstitialClickEvent("monthly", false)
        assertEquals("hub_plus_interstitial_monthly", interstitial.name)
        assertEquals("androidhub.homepage.home", interstitial.destination)
    }

    @Test
    fun `cookie form events map to form events whose type carries the submit or auto prefix`() {
        val mapper = CookiesFormEventMapperImpl()
        // assertSame shows the accept-all submit maps to one shared object, not a fresh instance
        // each time.
        assertSame(CptAcceptAllCookiesFormSubmitEvent, mapper.map(CookieFormEvent.AcceptAllCookiesFormSubmitEvent))
        assertEquals("form.interact.manual.submit.formSubmit", CptAcceptAllCookiesFormSubmitEvent.eventType)

        // enabled = false gives the decline id; the success event's type carries the auto prefix,
        // where the accept-all submit carries manual.
        val success = mapper.map(CookieFormEvent.PerformanceCookieFormSuccessEvent(enabled = false))
        assertEquals("performance-preference-decline", success.id)
        assertEquals("androidhub.account.cookie-preference", success.category)
        assertEquals("form.interact.auto.submit.formSuccess", success.eventType)

        assertEquals("user.interact.manual.click.loginStart", CptSignInFormStartEvent.eventType)
    }

    @Test
    fun `listings count positions from one and mark items by item position`() {
        // Both the rail and the item are given zero-based positions.
        val item = CptListItemEvent(type = "vod", id = "p1", position = 0, feed = "promoted")
        val listings = ListingItemPayloadFactoryImpl()
            .create(listOf(CptListLoadEvent(id = "rail", name = "Rail", position = 2, items = listOf(item))))!!
        // The rail at position 2 is reported as 3 and its item at 0 as 1, so payload positions
        // count from one.
        assertEquals(3, listings.single().position)
        assertEquals("page-position", listings.single().position_type)
        val payloadItem = listings.single().items.single()
        assertEquals(1, payloadItem.position)
        assertEquals("item-position", payloadItem.position_type)
        assertEquals("p1", payloadItem.id)
        // A null list gives a null result, not an empty list.
        assertNull(ListingItemPayloadFactoryImpl().create(null))
    }

    @Test
    fun `names and ids are encoded to the characters the endpoint accepts`() {
        // The ampersand is spelled "and", the "!" is dropped and spaces become hyphens, all in
        // lower case.
        assertEquals("drama-and-crime", encodeFeedName("Drama & Crime!"))
        // From the lower-case input only "Drama" is kept, capitalised.
        assertEquals("Drama", encodeCategoryNameForBanner("drama & crime"))
        // "/" becomes "_", "#" becomes "." and the trailing space is removed.
        assertEquals("a_b.1", encodeIds("a/b#1 "))
    }

    @Test
    fun `cookie events are matched by title, essential cookies have none`() {
        val cookies = ApplicationCookies()
        // The mapper holds its own ApplicationCookies, while the cookies passed in come from
        // another instance, so a match cannot depend on identity.
        val mapper = CookieEventMapperImpl(ApplicationCookies())
        // wasSavedSuccessfully = null gives a manual submit event; the next line shows that false
        // gives a formError.
        val event = mapper.map(cookies.itvPromotions, wasAccepted = false, wasSavedSuccessfully = null)
        assertEquals("marketing-preference-decline", event.id)
        assertEquals("form.interact.manual.submit.formSubmit", event.eventType)
        assertEquals("formError", mapper.map(cookies.performance, true, false).type)
        // Essential cookies have no event, so mapping them throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.map(cookies.essential, true, true) }
    }

    @Test
    fun `app clicks become cpt element events only where the allowlist takes them`() {
        // Cookie form events go through the cookies form mapper, as the assertSame below shows by
        // returning its shared object.
        val mapper = ElementEventMapperImpl(CookiesFormEventMapperImpl())
        val home = mapper.map(BottomNavHomeClickEvent("Home")) as CptElementEvent
        assertEquals("bottom-nav-home-link", home.name)
        assertEquals("home", home.destination)
        assertEquals("go-to-downloads-top", (mapper.map(UpsellUserJourneyEvent.ManageSubscriptionDownloadsTopClick) as CptElementEvent).name)
        assertSame(CptAcceptAllCookiesFormSubmitEvent, mapper.map(CookieFormEvent.AcceptAllCookiesFormSubmitEvent))

        // Events outside the allowlist map to null, including an upgrade click that sits beside
        // the allowed downloads click.
        assertNull(mapper.map(BottomNavKidsCollectionClickEvent))
        assertNull(mapper.map(UpsellUserJourneyEvent.ManageSubscriptionUpgradeMonthlyTopClick))
    }
}
