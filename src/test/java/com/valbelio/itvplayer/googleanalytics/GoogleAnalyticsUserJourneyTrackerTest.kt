/*
 * Builds a user-journey tracker through the real GoogleAnalyticsModule provider functions. Stub
 * monitors, credentials and app info feed GaMapUtilsImpl, and a recording GoogleAnalyticsWrapper
 * sits at the end. The journey mapper hands each event sent to the tracker to the type mapper for
 * its family, and that mapper builds a GaEvent which the wrapper stores in reported. The test then
 * checks the event type and parameters for a sign-in success and a search result click, so a
 * change to either family's mapper or to the module wiring shows up here.
 */
package com.valbelio.itvplayer.googleanalytics

import android.app.Application
import com.valbelio.itvplayer.app.di.dependencies.googleanalytics.GoogleAnalyticsModule
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchResultItemClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInFormSuccessEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials
import com.valbelio.itvplayer.core.model.search.ContentType
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.INT
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.ITEMS
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapper
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAnalyticsUserJourneyTrackerTest {

    /**
     * Every GaEvent the stub wrapper's reportEvent receives, in arrival order; the test reads it
     * after both sends.
     */
    private val reported = mutableListOf<GaEvent>()

    /**
     * Maps every screen-opened event to null; it is passed wherever the module asks for a screen
     * mapper.
     */
    private val noScreens = object : ScreenEventMapper {
        override fun map(screenOpenedEvent: ScreenOpenedEvent): GaScreenEvent? = null
    }

    /**
     * with(GoogleAnalyticsModule()) lets the provide functions be called unqualified, and the
     * tracker is the last expression of the block.
     */
    private val tracker = with(GoogleAnalyticsModule()) {
        // Performance cookies on, marketing opt-in off, a wifi connection, fixed AppsFlyer ids,
        // version 9.1 and a lambda returning a fixed string; these feed the initial parameters the
        // mappers start from.
        val utils = GaMapUtilsImpl(
            object : CookiesMonitor {
                override fun isPerformanceEnabled() = true
                override fun isMarketingOptInEnabled() = false
            },
            object : ConnectionTypeMonitor {
                override fun getConnectionType() = "wifi"
            },
            object : AppsFlyerCredentials {
                override val id = "af-1"
                override val devKey = "key-1"
            },
            object : AppInfoProvider {
                override val appInstalledViaAmazon = false
                override val appVersionCode = 1
                override val appVersionName = "9.1"
                override val appServiceCode = "svc"
            },
            { "agent/1" },
        )
        // The journey mapper takes one type mapper per event family, passed by position in its
        // parameter order. Five of them are constructed directly instead of through the module.
        val journeyMapper = provideUserJourneyEventMapper(
            provideAccountTypeMapper(utils), provideSignInRegistrationTypeMapper(utils),
            provideBottomNavBarClickEventMapper(utils), provideContentPartnerTypeMapper(utils),
            provideCookieTypeMapper(utils, noScreens), provideDownloadEventTypeMapper(utils),
            com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.ProgrammeEventTypeMapper(utils),
            com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.PreTxEventTypeMapper(utils),
            com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.CategoriesEventTypeMapper(utils),
            com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.WorldCupEventTypeMapper(utils),
            com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper.UpcomingEventTypeMapper(utils),
            provideNewsRegionPickerTypeMapper(utils), provideHomeTypeMapper(utils),
            provideLiveAndFastUserJourneyEventMapper(utils), provideMyItvxTypeMapper(utils),
            provideInAppMessageTypeMapper(utils), provideOnwardJourneyTypeMapper(utils), providePlayerTypeMapper(utils),
            provideProfileTypeMapper(utils), provideSearchTypeMapper(utils), provideTileEventTypeMapper(utils),
            provideTopBarClickEventMapper(utils), provideUpsellTypeMapper(utils), provideVideoTypeMapper(utils),
            provideResumeRestartEventTypeMapper(utils), providePostcodeEventTypeMapper(utils),
            provideNetworkLoginEventTypeMapper(utils), provideEvratoMatchCentreTypeMapper(utils),
            provideExperimentTypeMapper(utils), provideNotificationPermissionPromptEventTypeMapper(utils),
            provideNavigationClickTypeMapper(utils),
        )
        // Only reportEvent does anything here, by recording the event; screen reports and the
        // registration calls are ignored.
        provideGoogleAnalyticsUserJourneyTracker(noScreens, journeyMapper, object : GoogleAnalyticsWrapper {
            override fun getClientId() = "client"
            override fun registered() = Unit
            override fun unregistered() = Unit
            override fun reportEvent(gaEvent: GaEvent) { reported += gaEvent }
            override fun reportScreen(gaScreenEvent: GaScreenEvent) = Unit
        })
    }

    @Test
    fun `journey events reach GA through their family's mapper with its event type and parameters`() {
        // A sign-in form success from the main login source, sent first so it comes first in
        // reported.
        tracker.sendUserJourneyEvent(SignInFormSuccessEvent(LoginSource.MAIN))
        tracker.sendUserJourneyEvent(
            SearchResultItemClickEvent("c1", "Love & Island", "PAID", "love", ContentType.PROGRAMME, 2, null)
        )

        assertEquals(2, reported.size)
        // The destructuring depends on the two events arriving in the order they were sent.
        val (signIn, search) = reported
        assertEquals(EventType.FORM_SUBMISSION_EVENT, signIn.eventType)
        assertEquals(STRING("success"), signIn.parameters["response"])
        assertEquals(STRING("sign in"), signIn.parameters["button_name"])
        assertEquals(STRING("login"), signIn.parameters["form_type"])

        assertEquals(EventType.SELECT_ITEM, search.eventType)
        assertEquals(STRING("love"), search.parameters["search_query"])
        val item = (search.parameters["items"] as ITEMS).map
        assertEquals(STRING("search_results"), item["item_list_name"])
        // The click event's 2 is reported as index 3, so the mapper sends it one higher.
        assertEquals(INT(3), item["index"])
        // ContentType.PROGRAMME arrives as the lower-case item category programme.
        assertEquals(STRING("programme"), item["item_category"])
    }
}
