/*
 * Tests each screen-family type mapper on its own, showing how an app screen-opened event becomes
 * a GA screen event: a dotted hub screen name, a screen type, an extras bundle and, for some
 * families, a subclass with extra fields. Names are built from the event's text in lower case,
 * with spaces and underscores turned into hyphens. Two tests depend on the shared static
 * GoogleAnalyticsWrapperImpl.lastGaScreenEvent, because the resume-restart modal is named after it
 * and click events capture it when they are built. Those tests set the static first and restore
 * GaMainHomeScreenEvent in a finally block so it does not leak into other tests.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import android.app.Application
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent.CollectionPageScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent.ContentPartnerPageScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.EvratoMatchCentreScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.NetworkLoginScreenOpenedEvent.NetworkLoginPairingOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenNoResultsEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.UpcomingScreenOpenedEvent.UpcomingScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent.CategoryScreenLoadOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ResumeRestartModalOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsDownloadClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsManageAccountClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSettingsWatchAdFreeClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSubscriptionBannerClickedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCollectionScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMainHomeScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaRegisterScreenEvent
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CategoriesScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ProfilesScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ResumeRestartModalScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.SignInRegistrationScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CollectionScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.ContentPartnerScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CookiesScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.EvratoMatchCentreScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.HomeScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.NetworkLoginScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.SearchScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.UpcomingScreenEventTypeMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GaScreenEventTypeMappersTest {

    @Test
    fun `collection and content partner pages are one GA collection screen named in lower case with hyphens`() {
        // 'Best Of_British Drama' becomes collection-best-of-british-drama: it is lower-cased, the
        // space and the underscore each turn into a hyphen, and it goes after the
        // hub.programme-list prefix.
        val collection = CollectionScreenEventTypeMapperImpl().map(CollectionPageScreenOpenedEvent("Best Of_British Drama"))
        assertEquals("hub.programme-list.collection-best-of-british-drama", collection.screenName)
        assertEquals("programme-list", collection.screenType)

        val partner = ContentPartnerScreenEventTypeMapperImpl().map(ContentPartnerPageScreenOpenedEvent("Best of British_Drama"))
        // A title with different casing and a different underscore position normalises to the same
        // name, so the two mappers give equal events.
        assertEquals(collection, partner)
    }

    @Test
    fun `upcoming screens are named after their category`() {
        val screen = UpcomingScreenEventTypeMapperImpl().map(UpcomingScreenLoadOpenedEvent("Live Sport"))
        // Live Sport becomes upcoming-live-sport under the same programme-list prefix as
        // collections.
        assertEquals("hub.programme-list.upcoming-live-sport", screen.screenName)
        assertEquals("programme-list", screen.screenType)
    }

    @Test
    fun `main and kids home screens are two GA home screens`() {
        val main = HomeScreenEventTypeMapperImpl().map(HomeScreenOpenedEvent.MainHomeScreenOpenedEvent)
        val kids = HomeScreenEventTypeMapperImpl().map(HomeScreenOpenedEvent.KidsHomeScreenOpenedEvent)
        assertEquals("hub.homepage.itv-home", main.screenName)
        assertEquals("homepage", kids.screenType)
        // Both screens share the homepage type but are different events; only the main screen's
        // name is checked here.
        assertNotEquals(main, kids)
    }

    @Test
    fun `cookie screens are cookie-banner screens and the policy pop-up is refused`() {
        val manage = CookiesScreenEventTypeMapperImpl().map(CookiesScreenOpenedEvent.ManageCookiesScreenOpenedEvent)
        assertEquals("hub.cookie-banner.main-page", manage.screenName)
        assertEquals("cookie-banner", manage.screenType)
        // The policy pop-up has no GA screen, and mapping it throws IllegalStateException instead
        // of returning null, so callers must keep this event away from the mapper.
        assertThrows(IllegalStateException::class.java) {
            CookiesScreenEventTypeMapperImpl().map(CookiesScreenOpenedEvent.CookiesPolicyReviewPopUpOpenedEvent)
        }
    }

    @Test
    fun `network login screens carry their journey in the extras`() {
        val screen = NetworkLoginScreenEventTypeMapperImpl().map(NetworkLoginPairingOpenedEvent)
        assertEquals("hub.account.pairing-screen-network", screen.screenName)
        // The journey goes into extras under user_journey rather than into the screen name.
        assertEquals("network-login", screen.extras.getString("user_journey"))
    }

    @Test
    fun `a search with no results sends its query`() {
        val screen = SearchScreenEventTypeMapperImpl().map(SearchScreenNoResultsEvent("Line of Duty"))
        // The screen name stays fixed, while the query is sent in extras with its case kept.
        assertEquals("hub.search.no-results", screen.screenName)
        assertEquals("Line of Duty", screen.extras.getString("search_query"))
    }

    @Test
    fun `the match centre sends its episode and names the programme only when the match is known`() {
        val mapper = EvratoMatchCentreScreenEventTypeMapperImpl()
        // Either field may be null, and a null field leaves its extras key out.
        val screen = mapper.map(EvratoMatchCentreScreenOpenedEvent(episodeCcid = "10/1234/0001", matchName = null))
        assertEquals("10/1234/0001", screen.extras.getString("content_id"))
        assertFalse(screen.extras.containsKey("programme"))
        val named = mapper.map(EvratoMatchCentreScreenOpenedEvent(episodeCcid = null, matchName = "England v Wales"))
        assertFalse(named.extras.containsKey("content_id"))
        // The match name is lower-cased and prefixed with world cup 2026.
        assertEquals("world cup 2026 england v wales", named.extras.getString("programme"))
    }

    @Test
    fun `profile screens are parental-controls screens named for kids or adults and for edit mode`() {
        val mapper = ProfilesScreenEventTypeMapperImpl()
        // isEditMode chooses between the select and edit screen names.
        val select = mapper.map(ProfilesScreenOpenedEvent.WhoIsWatchingOpenedEvent(isEditMode = false))
        assertEquals("hub.parental-controls.account-profile-select", select.screenName)
        assertEquals("parental-controls", select.screenType)
        val edit = mapper.map(ProfilesScreenOpenedEvent.WhoIsWatchingOpenedEvent(isEditMode = true))
        assertEquals("hub.parental-controls.account-profile-edit", edit.screenName)
        // The kids and adult name-editing events give separate screen names.
        assertEquals(
            "hub.parental-controls.account-kids-profile-edit-name",
            mapper.map(ProfilesScreenOpenedEvent.EditKidProfileNameOpenedEvent).screenName,
        )
        assertEquals(
            "hub.parental-controls.account-adult-profile-edit-name",
            mapper.map(ProfilesScreenOpenedEvent.EditAdultProfileNameOpenedEvent).screenName,
        )
    }

    @Test
    fun `sign-in screens carry their journey and the name step its opt-in`() {
        val mapper = SignInRegistrationScreenEventTypeMapperImpl()
        // The QR code login source is reported as the qr-code-pairing journey, and the main source
        // on email entry as registration-journey.
        val qr = mapper.map(SignInRegistrationScreenOpenedEvent.SignInScreenOpenedEvent(LoginSource.QR_CODE_LOGIN))
        assertEquals("hub.account.sign-in", qr.screenName)
        assertEquals("qr-code-pairing", qr.extras.getString("user_journey"))
        val email = mapper.map(SignInRegistrationScreenOpenedEvent.EmailEntryScreenOpenedEvent(LoginSource.MAIN))
        assertEquals("registration-journey", email.extras.getString("user_journey"))

        // The second argument, true, becomes subscriptionOptStatus on the GaRegisterScreenEvent
        // subclass.
        val name = mapper.map(SignInRegistrationScreenOpenedEvent.SignUpEnterNameOpenEvent(LoginSource.MAIN, true))
        assertEquals("hub.registration.set-up-account-name", name.screenName)
        assertTrue((name as GaRegisterScreenEvent).subscriptionOptStatus)
        val dob = mapper.map(SignInRegistrationScreenOpenedEvent.SignUpEnterDobOpenEvent(LoginSource.MAIN))
        assertEquals("hub.registration.set-up-account-birthday", dob.screenName)
        // The birthday step's event is not a GaRegisterScreenEvent, so it has no opt-in field.
        assertFalse(dob is GaRegisterScreenEvent)
    }

    @Test
    fun `a category page is named from its id and sends its genre`() {
        // A null screenVariant leaves the screen_variant key out of extras.
        val screen = CategoriesScreenEventTypeMapperImpl().map(CategoryScreenLoadOpenedEvent("Film", screenVariant = null))
        assertEquals("hub.programme-list.category-film", screen.screenName)
        // The id Film gives the name category-film but the genre films, so the genre is not just
        // the lower-cased id.
        assertEquals("films", screen.extras.getString("genre"))
        assertFalse(screen.extras.containsKey("screen_variant"))
    }

    @Test
    fun `the resume-restart modal is a pop-up over the last screen`() {
        // The modal reads this shared static, so it is set before mapping and restored in finally
        // even if map throws.
        GoogleAnalyticsWrapperImpl.lastGaScreenEvent = GaCollectionScreenEvent.GaCollectionPageScreenOpenedEvent("drama")
        // Only episode 2, the Drama category and the null series matter to the assertions; the
        // other arguments just satisfy the constructor.
        val item = OfflineProduction(
            offlineProductionId = "1/2345/0001", ccid = null, episodeId = "1/2345/0001", episodeTitle = null,
            episode = 2, series = null, imageUrl = "", programmeImageUrl = "", guidance = null, lastBroadcastDate = 0L,
            duration = 0L, playlistUrl = "", variants = emptyList(), channelId = "itv", programmeId = "1/2345",
            programmeTitle = "Harbour Lights", synopsesShort = "", synopsesLong = null, categories = listOf("Drama"),
            partnership = null, contentOwner = null, isSeriesLongRunning = null, availabilityEnd = null,
        )
        val modal = try {
            ResumeRestartModalScreenEventTypeMapperImpl().map(ResumeRestartModalOpenedEvent(item))
        } finally {
            GoogleAnalyticsWrapperImpl.lastGaScreenEvent = GaMainHomeScreenEvent
        }
        // The name is the last screen's name with .rr-modal appended, and the screen type also
        // comes from that screen.
        assertEquals("hub.programme-list.collection-drama.rr-modal", modal.screenName)
        assertEquals("programme-list", modal.screenType)
        assertEquals("popup", modal.screenFormat)
        assertTrue(modal.isModal)
        // Episode 2 is sent as the string 2, and the null series leaves its key out.
        assertEquals("2", modal.extras.getString("episode"))
        assertFalse(modal.extras.containsKey("series"))
        // The genre is the category Drama in lower case.
        assertEquals("drama", modal.extras.getString("genre"))
    }

    @Test
    fun `settings and subscription banner clicks each report the screen they were clicked on`() {
        // These are lambdas so that each click event is built inside the loop, after
        // lastGaScreenEvent has been set.
        val clicks = listOf(
            { GaSettingsClickedEvent() }, { GaSettingsDownloadClickedEvent() }, { GaSettingsWatchAdFreeClickedEvent() },
            { GaSettingsManageAccountClickedEvent() }, { GaSubscriptionBannerClickedEvent() },
        )
        // Two different screens show that a click takes whichever screen is current when it is
        // built, not a fixed one.
        val screens = listOf("drama", "comedy").map { GaCollectionScreenEvent.GaCollectionPageScreenOpenedEvent(it) }
        // finally restores the home screen even if building a click throws.
        val reported = try {
            screens.map { screen ->
                GoogleAnalyticsWrapperImpl.lastGaScreenEvent = screen
                // Each event's screen is read straight after it is built, giving one list of five
                // screens for each pass.
                clicks.map { it().screen }
            }
        } finally {
            GoogleAnalyticsWrapperImpl.lastGaScreenEvent = GaMainHomeScreenEvent
        }
        // Expected: each screen repeated once for each of the five click types, in the same order.
        assertEquals(screens.map { screen -> clicks.map { screen } }, reported)
    }
}
