/*
 * Builds ITVViewModel from an activity made by launch with started = false, against the test
 * server. Each test then passes one kind of deep link to handleDeeplink and checks the state it
 * ends in. handle waits until mainState leaves Idle, so a test that handles two links consumes the
 * first state before the second. Expected URLs start from one of two bases, portal or streaming,
 * each with major=3, plus the parameters each link adds; links nothing matches give
 * LoadFallbackUrlToWebView.
 */
package air.ITVMobilePlayer

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import air.ITVMobilePlayer.services.ApiResult
import air.ITVMobilePlayer.utils.preferences.StringUtils
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner

/** The URL each kind of deep link opens, through ITVViewModel.handleDeeplink as ITVActivity calls it. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Created for each test instance; tearDown stops it.
     */
    private val server = startStandIns()
    private lateinit var viewModel: ITVViewModel

    private val portal = "https://app.streaming-portal.example/amazonfiretv/?major=3"
    private val streaming = "https://app.streaming.example/amazonfiretv/?major=3"

    @Before
    fun setUp() {
        // The app must point at the server before the activity is launched.
        app.useServer(server)
        val activity = launch(app, started = false)
        viewModel = ViewModelProvider(activity, activity.viewModelFactory)[ITVViewModel::class.java]
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each optional argument maps to a handleDeeplink parameter; pmrId is encoded with
     * itvEncodeContentId, and the voice flag is true whenever voiceType is given.
     */
    private fun handle(
        uri: String? = null, channelName: String? = null, pmrId: String? = null, discovery: String? = null,
        voiceType: String? = null, voiceValue: String? = null,
    ): ITVState {
        viewModel.handleDeeplink(
            uri?.let(Uri::parse), channelName, StringUtils.itvEncodeContentId(pmrId), discovery,
            voiceType != null, voiceType, voiceValue,
        )
        // Blocks until handling leaves Idle, so the state returned is this link's result.
        awaitMain { viewModel.mainState.value != ITVState.Idle }
        return viewModel.mainState.value
    }

    private fun url(url: String) = ITVState.LoadDeeplinkUrlToWebView(url)

    @Test
    fun voiceChannelChangeTunesTheSimulcast() {
        // A voice channel change tunes that channel as simulcast on the streaming base.
        assertEquals(url("$streaming&simulcast=ITV2&referrer=amazonfiretv_vsk_channeltune"),
            handle(voiceType = "ChannelChange", voiceValue = "ITV2"))
    }

    @Test
    fun voiceQuickPlayPlaysTheLatestEpisodeOfTheNamedProgramme() {
        // The server resolves the programme name to a production id.
        assertEquals(url("$streaming&productionId=10a1001a0004&referrer=amazonfiretv_vsk_quickplay"),
            handle(voiceType = "QuickPlay", voiceValue = "Harbour Lights"))
    }

    @Test
    fun aProgrammeTheDisambiguationDoesNotKnowFallsBackToTheHomePage() {
        assertEquals(ITVState.LoadFallbackUrlToWebView, handle(voiceType = "QuickPlay", voiceValue = "Unknown Show"))
    }

    @Test
    fun recommendationOpensItsProductionWithThePmrReferrer() {
        // A recommendation goes to the portal base rather than the streaming one.
        assertEquals(url("$portal&productionId=10a1001a0001&referrer=amazonfiretv_pmr"), handle(pmrId = "ep0101"))
    }

    @Test
    fun prefetchedVersionOfAnEpisodeCarriesTheEpisodesOwnTitle() {
        val version = runBlocking { viewModel.graphRepository.getVersionsByProductionId("10a1001a0001-001") }
        assertEquals("The Tide Turns", (version as ApiResult.Success).data.episodeTitle)
    }

    @Test
    fun upsellAsksOnlyUsersWithoutPremium() {
        // Without premium, the upsell link asks for the upsell intent; once user_premium is
        // stored, the plain streaming URL opens instead.
        assertEquals(url("$streaming&intent=upsell"), handle("https://app.streaming.example/upsell"))
        app.getSharedPreferences("web_app_config_preference", 0).edit().putBoolean("user_premium", true).commit()
        // The first state is consumed so that the next handle waits for the new one.
        viewModel.consumeState()
        assertEquals(url(streaming), handle("https://app.streaming.example/?intent=upsell"))
    }

    @Test
    fun liveChannelFromTheTvGuideCarriesItsOnrReferrer() {
        // A channel name without a voice type uses the onr referrer with that channel.
        assertEquals(url("$streaming&simulcast=itv1&referrer=amazonfiretv_onr_itv1"), handle(channelName = "itv1"))
    }

    @Test
    fun upcomingProgrammeTakesTheIdBeforeTheLastSegment() {
        // The programme id is the segment before the last one, details.
        assertEquals(url("$portal&intent=pretx&programmeId=10a1234&referrer=amazonfiretv-pretx"),
            handle("https://app.streaming.example/upcoming/10a1234/details"))
    }

    @Test
    fun partnerCollectionOpensItsCollection() {
        // An empty referrer is left out of the result.
        assertEquals(url("$portal&intent=partnercollections&collectionId=abc"),
            handle("https://app.streaming.example/partnercollections/abc?referrer="))
    }

    @Test
    fun collectionKeepsItsReferrer() {
        assertEquals(url("$portal&intent=collections&collectionId=c1&referrer=rail"),
            handle("https://app.streaming.example/collections/c1?referrer=rail"))
    }

    @Test
    fun programmeLinksByPathOrByIntent() {
        // The programme path is inserted before the query string and gets the feature_rotator
        // referrer.
        assertEquals(url("https://app.streaming-portal.example/amazonfiretv/programmes/p1?major=3&referrer=amazonfiretv_feature_rotator"),
            handle("https://app.streaming.example/programmes/p1"))
        viewModel.consumeState()
        assertEquals(url("$portal&ccid=c9&intent=programme&referrer=search"),
            handle("https://app.streaming.example/?intent=programme&ccid=c9&referrer=search"))
    }

    @Test
    fun searchDiscoveryPlaysTheProductionTheWholeLinkNames() {
        // With search discovery, the whole link path names the production.
        assertEquals(url("$portal&productionId=10a5001&referrer=amazonfiretv_vsk_quickplay_search"),
            handle("https://app.streaming.example/watch/the-long-crossing", discovery = "search"))
    }

    @Test
    fun otherLinksLookUpTheirLastSegment() {
        // The last path segment is looked up as a production, with the ci referrer.
        assertEquals(url("$portal&productionId=10a2002a0002&referrer=amazonfiretv_ci"),
            handle("https://app.streaming.example/shows/the-quiz-hour"))
    }

    @Test
    fun noLinkAtAllFallsBackToTheHomePage() {
        assertEquals(ITVState.LoadFallbackUrlToWebView, handle())
    }

    @Test
    fun everyOpenedLinkIsReportedAsATileClick() {
        handle("https://app.streaming.example/collections/c1")
        // Tile clicks reach the server as events; the test waits until one arrives.
        awaitMain { server.events().length() > 0 }
        val click = server.events().getJSONObject(0)
        // The reported destination is the URL that was opened.
        assertEquals("$portal&intent=collections&collectionId=c1", click.getJSONObject("element").getString("destination"))
    }

    @Test
    fun identifiersDropATrailingNumberOnlyBeyondTwoSegments() {
        // The fragment and a trailing numeric segment are dropped when there are more than two
        // segments; a two-segment identifier keeps its number.
        assertEquals("a/b", viewModel.normalizeIdentifier("a/b/123#x"))
        assertEquals("a/123", viewModel.normalizeIdentifier("a/123"))
    }
}
