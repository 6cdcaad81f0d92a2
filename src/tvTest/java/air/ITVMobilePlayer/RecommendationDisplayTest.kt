package air.ITVMobilePlayer

import air.ITVMobilePlayer.receiver.AlarmReceiver
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The refresh alarm posts the "play more" rows from the inventory's recommendation collection. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecommendationDisplayTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        val image = Buffer().write(app.resources.openRawResource(R.drawable.launch_icon_xxhdpi).readBytes())
        server.start()
        val base = server.url("/").toString()
        server.route(
            "/discovery" to json("""{"data":{"collections":[{"items":[
                {"titleItem":{"ccid":"10/1234/0005","titleType":"EPISODE","seriesNumber":2,"episodeNumber":5,
                  "synopses":{"ninety":"The quiz returns."},"latestAvailableVersion":{"duration":"PT1H30M"},
                  "brand":{"title":"Evening Quiz","imageUrl":"${base}images/quiz.png?w={width}"}}},
                {"titleItem":{"ccid":"10/9","titleType":"FILM","title":"No Picture","synopses":{"ninety":"Lost."},
                  "imageUrl":"${base}missing.png"}}]}]}}"""),
            "/images/" to MockResponse().setHeader("Content-Type", "image/png").setBody(image),
        )
        app.useServer(server)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun refresh() = app.sendBroadcast(Intent(app, AlarmReceiver::class.java))

    @Test
    fun signedInRefreshPostsEachRecommendationThatHasAPicture() {
        app.getSharedPreferences("web_app_config_preference", 0).edit().putBoolean("is_user_logged_int", true).commit()
        refresh()
        awaitMain(10_000) { notifications.allNotifications.isNotEmpty() && server.requestCount >= 3 }
        val posted = notifications.allNotifications.single()
        assertEquals("Evening Quiz", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Series  2, Episode  5 - The quiz returns.", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.channel_Id), posted.channelId)
        assertTrue(posted.extras.getString("android.backgroundImageUri")!!.endsWith("/images/quiz.png?w=720"))
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals("10_1234_0005", open.getStringExtra("PMR_PROD_ID"))
    }

    @Test
    fun signedOutRefreshFetchesNothing() {
        refresh()
        awaitMain(300) { false }
        assertEquals(0, server.requestCount)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
