/*
 * Starts ITVActivity from an intent, in a 960×540 landscape configuration with native graphics so
 * screens can be drawn into PNG files. With the launcher intent the web player URL loads directly.
 * A view intent instead keeps the loading screen up while the link is resolved through the stub
 * disambiguation service. The resolved page is then loaded and a click event is reported to the
 * stub event collector.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.app.ITVApplication
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Starts the TV app the way the device does: the manifest's Application, then ITVActivity by an intent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class TvAppStartTest {
    /**
     * Typed as ITVApplication, so the manifest's application class must be that class or the cast
     * fails.
     */
    private val app = ApplicationProvider.getApplicationContext<ITVApplication>()
    private val server = startStandIns()

    @Before
    fun pointAtStandIns() = app.useServer(server)

    @After
    fun stopServer() = server.stop()

    private fun start(intent: Intent): ITVActivity {
        // setup runs create, start and resume; idling afterwards lets work posted by those
        // callbacks run before any checks.
        val activity = Robolectric.buildActivity(ITVActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun launcherIntentOpensTheWebPlayer() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = start(launch)

        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(app.getString(R.string.web_player_url), shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingScreen)!!.visibility)
        // A non-empty file shows the view was laid out with a size; a zero width or height makes
        // createBitmap throw.
        assertTrue(saveScreen(activity.window.decorView, "tv-launch").length() > 0)
    }

    @Test
    fun deepLinkOpensItsPageThroughTheDisambiguationAndReportsTheTileClick() {
        val link = Uri.parse("https://app.streaming.example/shows/harbour-lights?referrer=home")
        val activity = start(Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName))

        val webView = activity.findViewById<WebView>(R.id.webView)
        // Unlike a launcher start, the loading screen is still up while the link is being
        // resolved.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loadingScreen)!!.visibility)
        saveScreen(activity.window.decorView, "tv-deeplink")
        // The programme's latest episode (Harbour Lights, series 2 episode 2), as the disambiguation stand-in names it.
        val expected = "https://app.streaming-portal.example/amazonfiretv/?major=3&productionId=10a1001a0004&referrer=home"
        // The loaded URL carries the production id the disambiguation returned and keeps the
        // link's referrer value.
        awaitMain { shadowOf(webView).lastLoadedUrl == expected }
        assertEquals(expected, shadowOf(webView).lastLoadedUrl)
        // The event is sent in the background, so the test waits until the collector holds at
        // least one before reading the first.
        awaitMain { server.events().length() > 0 }
        val click = server.events().getJSONObject(0)
        assertEquals("element.interact.manual.click.elementClick", click.getString("event"))
        assertEquals(expected, click.getJSONObject("element").getString("destination"))
    }
}
