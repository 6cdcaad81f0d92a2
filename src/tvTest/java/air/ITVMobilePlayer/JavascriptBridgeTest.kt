/*
 * Exercises the JavaScript bridge objects ITVActivity registers on its WebView, calling them as
 * the page would. Each test checks the results: stored preferences, capability broadcasts,
 * scheduled jobs, toasts and the JavaScript the app evaluates in reply. Each test gets a fresh
 * stub server and a freshly launched activity. Several answers arrive from background threads, so
 * those tests pump the main looper with awaitMain before reading the WebView shadow.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgePlaybackAPI
import air.ITVMobilePlayer.iap.JavascriptBridgeIAP
import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** What the JavaScript bridges that ITVActivity hands to the web player answer and do. */
@RunWith(RobolectricTestRunner::class)
class JavascriptBridgeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The tests read the app's preference keys by exact name, so a key renamed in the app breaks
     * these checks.
     */
    private val prefs = app.getSharedPreferences("web_app_config_preference", Context.MODE_PRIVATE)
    private lateinit var activity: ITVActivity
    private lateinit var webView: WebView
    private val server = startStandIns()

    @Before
    fun setUp() {
        app.useServer(server)
        // useServer has already rewritten the manifest's server settings, so the activity launched
        // here talks to this test's server.
        activity = launch(app)
        webView = activity.findViewById(R.id.webView)!!
    }

    @After
    fun tearDown() = server.stop()

    /** The launcher asks for the app's capabilities; BroadcastReceiverCapabilities answers. */
    private fun requestCapabilities(): Intent {
        // The answer comes back as a broadcast. Idling the main looper lets the receiver run, and
        // the last matching intent is taken, so after a sign-in followed by a sign-out the newer
        // answer is read.
        app.sendBroadcast(Intent("com.amazon.device.REQUEST_CAPABILITIES"))
        ShadowLooper.idleMainLooper()
        return shadowOf(app).broadcastIntents.last { it.action == "com.amazon.device.CAPABILITIES" }
    }

    @Test
    fun generalInfoAnswersTheCidStoredAtStart() {
        val cid = activity.javascriptBridgeGeneralInfo.getCid()
        assertTrue(cid.isNotEmpty())
        // The cid must equal what start-up stored under cid_key, not merely be non-empty.
        assertEquals(prefs.getString("cid_key", null), cid)
    }

    @Test
    fun applicationLoadedHidesTheLoadingScreen() {
        val loading = activity.findViewById<View>(R.id.loadingScreen)!!
        // Forced visible first so the assertion shows that the call itself hides it, whatever
        // state launch left it in.
        loading.visibility = View.VISIBLE
        activity.javascriptBridgeGeneralInfo.onApplicationLoaded()
        // Advances the looper clock by 200 ms so a hide posted with a delay has run.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun signInIsStoredAndAnnouncedWithThePlayIntent() {
        activity.javascriptBridgeSignedInStatus.signedInStatusChanged(true)
        assertTrue(prefs.getBoolean("user_signed_in_key", false))
        assertTrue(prefs.getBoolean("is_user_logged_int", false))
        assertTrue(prefs.getBoolean("should_sync_epg_on_pause", false))
        val capabilities = requestCapabilities()
        assertEquals("com.amazon.tv.launcher", capabilities.`package`)
        assertEquals(ITVActivity::class.java.name, capabilities.getStringExtra("amazon.intent.extra.PLAY_INTENT_CLASS"))
    }

    @Test
    fun signOutAnnouncesTheSignInIntentAndDeletesTheGuide() {
        // Signs in first so the call below is a real transition from signed in to signed out.
        activity.javascriptBridgeSignedInStatus.signedInStatusChanged(true)
        activity.javascriptBridgeSignedInStatus.signedInStatusChanged(false)
        assertFalse(prefs.getBoolean("is_user_logged_int", true))
        assertEquals(ITVActivity::class.java.name, requestCapabilities().getStringExtra("amazon.intent.extra.SIGNIN_INTENT_CLASS"))
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        // Matched by class-name suffix; the delete service's class is not imported into this test.
        assertTrue(jobs.any { it.service.className.endsWith(".ITVEpgDeleteService") })
    }

    @Test
    fun nextEpisodeIsUnavailableWithoutAStartedVideo() {
        // With no video started there is nothing to look up, so the app answers with a toast.
        activity.javascriptBridgePlaybackAPI.playNext()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.command_unavailable), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nextEpisodeIsUnavailableOnLiveTv() {
        // isSimulcast true marks live viewing, which gets its own message instead of the no-video
        // one.
        activity.javascriptBridgePlaybackAPI.onVideoStarted("ccid", "10/1", isSimulcast = true)
        activity.javascriptBridgePlaybackAPI.playNext()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.command_unavailable_on_live), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun previousEpisodeReportsWhenThereIsNone() {
        activity.javascriptBridgePlaybackAPI.onVideoStarted("ccid", "10/1", isSimulcast = false)
        activity.javascriptBridgePlaybackAPI.playPrevious()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.no_previous_episode), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nextAndPreviousEpisodesOfTheStartedVideoComeFromTheInventory() {
        val playback = webView.bridge<JavascriptBridgePlaybackAPI>("AmazonFireTvBridgePlaybackAPI")
        // The neighbouring episodes are looked up in the stub inventory in the background;
        // pressing next before nextEpisodeProductionId is set would get the unavailable toast.
        playback.onVideoStarted("ep0201", "10a1001a0003", isSimulcast = false)
        awaitMain { playback.nextEpisodeProductionId != null }
        playback.playNext()
        ShadowLooper.idleMainLooper()
        // The app answers by evaluating JavaScript that hands the page the production id to play;
        // previous gives the id the inventory lists before the started one.
        assertEquals("javascript:window.AmazonFireTvBridgePlaybackAPI.onPlayProductionId('ep0202');",
            shadowOf(webView).lastEvaluatedJavascript)
        playback.playPrevious()
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:window.AmazonFireTvBridgePlaybackAPI.onPlayProductionId('ep0102');",
            shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun aPurchaseThroughTheBridgeAnswersUnpaid() {
        // Waits in case the purchase bridge is registered after launch returns.
        awaitMain { shadowOf(webView).getJavascriptInterface("AmazonFireTvBridgeIAP") != null }
        val iap = webView.bridge<JavascriptBridgeIAP>("AmazonFireTvBridgeIAP")
        val requestId = iap.purchase("tv_premium_monthly")
        // Each pass carries pending requests from the on-device store to the stub server; the loop
        // ends once the response callback has been evaluated on the page.
        awaitMain(10_000) {
            AppStoreOnDevice.carryRequests(app, server)
            shadowOf(webView).lastEvaluatedJavascript?.contains("onPurchaseResponse(") == true
        }
        assertEquals(listOf("tv_premium_monthly"), server.store().purchaseRequests())
        val js = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:window.AmazonFireTvBridgeIAP.onPurchaseResponse(\""))
        // The callback's argument is a JSON string literal holding an object. Wrapping it in
        // brackets lets JSONArray unescape it, and getString(0) gives the object's text.
        val answer = JSONObject(JSONArray("[" + js.substringAfter("onPurchaseResponse(").substringBeforeLast(");") + "]").getString(0))
        assertEquals(requestId, answer.getString("requestId"))
        // The stub store does not complete the purchase, so the answer is FAILED with this error
        // text.
        assertEquals("FAILED", answer.getString("requestStatus"))
        assertEquals("failed to complete purchase", answer.getString("error"))
    }
}
