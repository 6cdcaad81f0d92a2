/*
 * Starts the real application lazily, finds the Firebase messaging service through the manifest,
 * and hands it a data-only RemoteMessage as Firebase would. The notification it posts is checked
 * for its id, title, text and tap, which opens NotificationActivity and then DeepLinkActivity.
 * With notifications switched off, nothing is posted.
 */
package com.valbelio.itvplayer.notifications.messaging

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A push reaches the manifest's messaging service (started in the app as a device starts it) and is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ItvPlayerApplication::class)
@LazyApplication(LazyLoad.ON)
class NotificationMessagingServiceTest {

    private lateinit var app: Application

    @Before
    fun startApp() {
        // Set before the first getApplicationContext, which under lazy loading is when the
        // application is created, so both are in place for its startup.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        app = ApplicationProvider.getApplicationContext()
    }

    /** Firebase hands a push to the app's MESSAGING_EVENT service; this is the one the manifest names. */
    private fun deliver(data: Map<String, String>): NotificationMessagingService {
        // Firebase addresses the service by this action within the app's own package.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails if the manifest declares no service, or several, for this action.
        val resolved = app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name
        assertEquals(NotificationMessagingService::class.java.name, resolved)
        // create() runs the service's onCreate before it receives the message.
        val service = Robolectric.buildService(NotificationMessagingService::class.java, event).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        return service
    }

    /**
     * The notification is found below under 42, this message's "_mId".
     */
    private val push = mapOf(
        "_mId" to "42", "_dId" to "delivery-7", "_msg" to "A new series starts tonight",
        "title" to "Tonight", "deeplink" to "itvplayer://programme/10a1234",
    )

    @Test
    fun aPushIsShownAndItsTapOpensTheDeepLink() {
        deliver(push)

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = manager.getNotification(42)
        assertEquals("A new series starts tonight", shadowOf(notification).contentText)
        assertEquals("Tonight", shadowOf(notification).contentTitle)

        // The intent that the notification's PendingIntent wraps, used as-is to launch the
        // activity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(NotificationActivity::class.java, tap).create().get()
        // NotificationActivity forwards the tap to DeepLinkActivity and finishes itself.
        val next = shadowOf(opened).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, next.component!!.className)
        assertTrue(opened.isFinishing)
    }

    @Test
    fun noNotificationWhileTheUserHasNotificationsOff() {
        // With notifications disabled, the service posts nothing.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        deliver(push)

        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }
}
