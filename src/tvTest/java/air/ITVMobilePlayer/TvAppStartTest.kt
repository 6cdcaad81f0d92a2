package air.ITVMobilePlayer

import air.ITVMobilePlayer.app.ITVApplication
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import java.util.concurrent.TimeUnit

/** Starts the TV app the way the device does: the manifest's Application, then ITVActivity by an intent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class TvAppStartTest {
    private val app = ApplicationProvider.getApplicationContext<ITVApplication>()
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        app.useServer(server)
    }

    @After
    fun stopServer() = server.shutdown()

    private fun start(intent: Intent): ITVActivity {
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
        assertTrue(saveScreen(activity.window.decorView, "tv-launch").length() > 0)
    }

    @Test
    fun deepLinkOpensItsPageAndReportsTheTileClick() {
        server.enqueue(MockResponse().setResponseCode(200))
        val link = Uri.parse("https://app.streaming.example/categories/drama?referrer=home")
        val activity = start(Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName))

        val webView = activity.findViewById<WebView>(R.id.webView)
        val expected = "https://app.streaming-portal.example/amazonfiretv/?major=3&intent=categories&category=drama&referrer=home"
        assertEquals(expected, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loadingScreen)!!.visibility)
        val event = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/0.0.4/event", event.path)
        assertTrue(event.body.readUtf8().contains(expected))
        saveScreen(activity.window.decorView, "tv-deeplink")
    }
}
