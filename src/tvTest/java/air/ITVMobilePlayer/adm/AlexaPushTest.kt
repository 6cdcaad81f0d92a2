/*
 * Robolectric tests that broadcast ADM push intents carrying Alexa directives and check how the
 * app responds. A quick-play starts ITVActivity and loads the programme's page, a repeated message
 * id starts nothing, and transport controls evaluate bridge JavaScript in the player's WebView.
 * Each test points the app at its own server from startStandIns, launches the activity and stops
 * the server afterwards. push drives delivery by idling the main looper on both sides of running
 * job 4040.
 */
package air.ITVMobilePlayer.adm

import air.ITVMobilePlayer.ITVActivity
import air.ITVMobilePlayer.R
import air.ITVMobilePlayer.awaitMain
import air.ITVMobilePlayer.runScheduledJob
import air.ITVMobilePlayer.startStandIns
import air.ITVMobilePlayer.useServer
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Alexa directives that arrive as ADM push messages, delivered to the app's ADM receiver. */
@RunWith(RobolectricTestRunner::class)
class AlexaPushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server, which tearDown
     * stops.
     */
    private val server = startStandIns()
    private lateinit var player: ActivityController<ITVActivity>

    @Before
    fun setUp() {
        app.useServer(server)
        // setup() takes the activity through create, start and resume, launched with the package's
        // launch intent as if from the home screen.
        player = Robolectric.buildActivity(ITVActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    }

    @After
    fun tearDown() = server.stop()

    /** ADM delivers a push to the app's receiver, whose handler job the device then runs. */
    private fun push(id: String, type: String, content: String, vararg extras: Pair<String, String>) {
        app.sendBroadcast(Intent("com.amazon.device.messaging.intent.RECEIVE").addCategory(app.packageName)
            .setPackage(app.packageName)
            .putExtra("adm_message_md5", id).putExtra("vsk_params_directive_type", type).putExtra("vsk_params_content", content)
            .apply { extras.forEach { (key, value) -> putExtra(key, value) } })
        // Delivers the broadcast so the receiver can schedule the handler job before it is run by
        // id.
        ShadowLooper.idleMainLooper()
        runScheduledJob(app, 4040)
        // Lets anything the handler posted to the main thread, such as starting an activity or
        // evaluating JavaScript, run before the checks.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun quickPlayPushPlaysTheLatestEpisodeOfItsProgramme() {
        push("m1", "QuickPlay", "Harbour Lights")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ITVActivity::class.java.name, started.component!!.className)
        // The started intent goes to the running activity, but the page URL is set later, so
        // awaitMain waits for it and the assert reports any mismatch.
        player.newIntent(started)

        val webView = player.get().findViewById<WebView>(R.id.webView)!!
        val expected = "https://app.streaming.example/amazonfiretv/?major=3&productionId=10a1001a0004&referrer=amazonfiretv_vsk_quickplay"
        awaitMain { shadowOf(webView).lastLoadedUrl == expected }
        assertEquals(expected, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aRepeatedMessageIsIgnored() {
        push("m2", "ChannelChange", "ITV1")
        // Consumes the activity that the first push started, so the check below sees only what the
        // second push, with the same id m2, started.
        shadowOf(app).nextStartedActivity
        push("m2", "ChannelChange", "ITV1")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun transportControlsGoToThePlayerPage() {
        val webView = player.get().findViewById<WebView>(R.id.webView)!!
        push("m3", "TransportControl", "Pause")
        assertEquals("javascript:window.AmazonFireTvBridgePlaybackAPI.onSendCommand('pause-video');",
            shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun aSeekPushMovesThePageByItsDurationInSeconds() {
        val webView = player.get().findViewById<WebView>(R.id.webView)!!
        // The Duration extra 95000 becomes onSeekBy('95'), since 95000 divided by 1000 gives 95
        // seconds.
        push("m4", "TransportControl", "Seek", "Duration" to "95000")
        assertEquals("javascript:window.AmazonFireTvBridgePlaybackAPI.onSeekBy('95');", shadowOf(webView).lastEvaluatedJavascript)
    }
}
