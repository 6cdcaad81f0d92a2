package com.valbelio.itvplayer.ui.deeplinks.deeplink

import air.ITVMobilePlayer.R
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.notifications.messaging.NotificationActivity
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingService
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment
import com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.StubServer
import java.net.URL

/**
 * Links that start the app when it was not running: an itvplayer:// link taken by the manifest's deep link filter, or
 * the link of a tapped push, reaches DeepLinkActivity, which relaunches the app through its splash; once the app is
 * set up the splash opens the link's page in the main screen.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class DeepLinkJobTest {

    @Test
    fun aProgrammeLinkOpensItsPageWhenTheAppWasNotRunning() {
        val server = StartedApp.startStandIns()
        try {
            // The stand-in catalogue's Harbour Lights (ccid br0001).
            val page = pageOpenedBy(linkFromOutside("itvplayer://open/programme/br0001"), ProgrammeFragment::class.java)
            StartedApp.settleUntil { StartedApp.texts(page).any { "Low Water" in it.first } }
            val shown = StartedApp.texts(page).map { it.first }
            // Its synopsis (the title is in its image) and its first series' episodes.
            assertTrue(shown.toString(), "A detective returns to the fishing town she left as a girl." in shown)
            assertTrue(shown.toString(), "1. The Tide Turns" in shown && "2. Low Water" in shown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aCategoryLinkOpensItsTabWhenTheAppWasNotRunning() {
        val server = StartedApp.startStandIns()
        try {
            val page = pageOpenedBy(linkFromOutside("itvplayer://open/category/entertainment"), CategoriesFragment::class.java)
            StartedApp.settleUntil { composeNodes(page).any { "Teams of friends" in it.first } }
            val texts = composeNodes(page).map { it.first }
            // The Quiz Hour and the New Year Comedy Gala are entertainment; Harbour Lights (drama) is not.
            assertTrue(texts.toString(), "Series 1 • Teams of friends answer for a cash prize." in texts)
            assertTrue(texts.toString(), "1h30m • Comedians see the year out." in texts)
            assertTrue(texts.toString(), texts.none { "A detective returns" in it })
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPushWithANewAndNextLinkOpensThatPageWhenTappedAndTheServiceHearsOfIt() {
        val server = StartedApp.startStandIns()
        try {
            StartedApp.prepareDevice()
            val app = StartedApp.app
            // A push as the messaging service receives it (the app not running), with a link to New & Next.
            val push = Bundle().apply {
                putString("_mId", "7")
                putString("_dId", "delivery-7")
                putString("title", "Coming soon")
                putString("_msg", "New series on the way")
                putString("deeplink", "https://www.drarito.com/watch/upcoming")
            }
            Robolectric.buildService(NotificationMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage(push))
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("New series on the way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

            // Tapped: the notification's screen hands the link on to the deep link screen.
            val tapped = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
                .setup().get()
            val link = nextOpenedBy(tapped)
            // The push service's stand-in was told of the push as received, then as opened.
            StartedApp.settleUntil { pushEvents(server).size >= 2 }
            assertEquals(
                listOf("received", "opened").map { mapOf("messageId" to 7, "deliveryId" to "delivery-7", "action" to it) },
                pushEvents(server),
            )
            assertEquals(DeepLinkActivity::class.java.name, link.component?.className)
            assertEquals("https://www.drarito.com/watch/upcoming", link.dataString)

            val page = pageOpenedBy(link, NewAndNextFragment::class.java)
            StartedApp.settleUntil { "Northern Kitchens series 2" in composeNodes(page).map { it.first } }
            val texts = composeNodes(page).map { it.first }
            // The stand-in's coming-soon programmes.
            assertTrue(texts.toString(), "Harbour Lights series 3" in texts && "Northern Kitchens series 2" in texts)
        } finally {
            server.stop()
        }
    }

    /** The push events the Torvaria stand-in has been sent, in order. */
    private fun pushEvents(server: StubServer): List<Map<String, Any>> =
        JsonParser.parseString(URL(server.url("/torvaria/")).readText()).asJsonObject.getAsJsonArray("events").map { event ->
            event.asJsonObject.let {
                mapOf("messageId" to it["messageId"].asInt, "deliveryId" to it["deliveryId"].asString, "action" to it["action"].asString)
            }
        }

    /** [link] as a browser or another app hands it on: the screen of this app that takes it. */
    private fun linkFromOutside(link: String): Intent {
        StartedApp.prepareDevice()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = StartedApp.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(DeepLinkActivity::class.java.name, target.name)
        return intent.setClassName(target.packageName, target.name)
    }

    /**
     * DeepLinkActivity opened with [link] while the app was not running: the app relaunched through its splash (its
     * cookie policy accepted, as on a first start) and the main screen that the splash opens, showing a page of
     * [pageType]: that page's view.
     */
    private fun pageOpenedBy(link: Intent, pageType: Class<out Fragment>): View {
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val relaunch = nextOpenedBy(deepLink)
        assertEquals(relaunch.toString(), SplashActivity::class.java.name, relaunch.component?.className)
        assertTrue(deepLink.isFinishing)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, relaunch).setup().get()
        StartedApp.settle()
        val policy = splash.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
        policy.requireView().findViewById<View>(R.id.button)!!.performClick()
        val next = nextOpenedBy(splash)
        assertEquals(next.toString(), MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        StartedApp.reportDefaultNetwork()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        StartedApp.settleUntil { pageType.isInstance(navHost.childFragmentManager.primaryNavigationFragment) }
        val page = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), pageType.isInstance(page))
        return page!!.requireView()
    }

    /** The screen [activity] opened, once it has. */
    private fun nextOpenedBy(activity: Activity): Intent {
        StartedApp.settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} opened nothing")
    }
}
