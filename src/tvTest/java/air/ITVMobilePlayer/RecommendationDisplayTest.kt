/*
 * Triggers the recommendation refresh by sending an explicit broadcast to AlarmReceiver, as the
 * alarm would. It then reads the posted notifications from the shadow NotificationManager. The
 * signed-in state comes only from a preference the test writes before the broadcast. Each test
 * gets its own stub server, whose inventory supplies the items.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.receiver.AlarmReceiver
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    private val server = startStandIns()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() = app.useServer(server)

    @After
    fun tearDown() = server.stop()

    private fun refresh() = app.sendBroadcast(Intent(app, AlarmReceiver::class.java))

    @Test
    fun signedInRefreshPostsTheRecommendationCollectionsItems() {
        // commit writes synchronously, so the receiver reads the flag as signed in.
        app.getSharedPreferences("web_app_config_preference", 0).edit().putBoolean("is_user_logged_int", true).commit()
        refresh()
        // The items arrive over the network, so the test waits up to ten seconds for all four.
        awaitMain(10_000) { notifications.allNotifications.size == 4 }
        // Keyed by title; two notifications with the same title would collapse into one key, which
        // the set check below would catch.
        val posted = notifications.allNotifications.associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(setOf("Harbour Lights", "The Quiz Hour", "The Long Crossing", "New Year Comedy Gala"), posted.keys)
        val episode = posted.getValue("Harbour Lights")
        // The spacing is the app's exact formatting, double spaces included, and must match
        // character for character.
        assertEquals("Series  2, Episode  2 - The truth comes in with the tide.", episode.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.channel_Id), episode.channelId)
        assertEquals(server.url("/images/br0001.jpg"), episode.extras.getString("android.backgroundImageUri"))
        assertEquals("ep0202", shadowOf(episode.contentIntent).savedIntent.getStringExtra("PMR_PROD_ID"))
        // Dismissing a recommendation opens nothing.
        assertFalse(posted.values.any { it.deleteIntent?.let { intent -> shadowOf(intent).isActivityIntent } ?: false })
        assertEquals("Strangers share a stormy crossing.", posted.getValue("The Long Crossing").extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun signedOutRefreshPostsNothing() {
        refresh()
        // A predicate that never holds makes awaitMain run the full 300 ms, which gives any stray
        // work time to post.
        awaitMain(300) { false }
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
