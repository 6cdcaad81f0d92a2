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
 * set up the splash opens the link's page in the main screen. (Each job runs in its own test JVM: in one JVM, a later
 * test's Compose screens were not recomposed.)
 */
object ColdStartLinks {

    /** [link] as a browser or another app hands it on: the screen of this app that takes it. */
    fun linkFromOutside(link: String): Intent {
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
    fun pageOpenedBy(link: Intent, pageType: Class<out Fragment>): View {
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
        val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        StartedApp.settleUntil { pageType.isInstance(navHost.childFragmentManager.primaryNavigationFragment) }
        val page = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), pageType.isInstance(page))
        // Its view is attached (and its Compose content set) once the navigation's frames have run.
        StartedApp.settle()
        return page!!.requireView()
    }

    /** A push with [link] as the messaging service receives it while the app is not running: the notification shown. */
    fun receivedPush(link: String): Notification {
        StartedApp.prepareDevice()
        val push = Bundle().apply {
            putString("_mId", "7")
            putString("_dId", "delivery-7")
            putString("title", "Coming soon")
            putString("_msg", "New series on the way")
            putString("deeplink", link)
        }
        Robolectric.buildService(NotificationMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        return shadowOf(StartedApp.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    /** [notification] tapped: what its screen opened (the deep link screen with the push's link). */
    fun tapped(notification: Notification): Intent =
        nextOpenedBy(Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get())

    /** The screen [activity] opened, once it has. */
    fun nextOpenedBy(activity: Activity): Intent {
        StartedApp.settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} opened nothing")
    }
}
