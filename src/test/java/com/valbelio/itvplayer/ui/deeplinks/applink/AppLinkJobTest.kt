package com.valbelio.itvplayer.ui.deeplinks.applink

import air.ITVMobilePlayer.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.ui.main.MainActivity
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

/**
 * The app link job: with the app started (as PhoneAppStartTest starts it) and its flags from the LaunchDarkly
 * stand-in (deep links on), an https link to a programme, taken by the manifest's app link filter, opens that
 * programme's page in the app's main screen rather than the browser.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class AppLinkJobTest {

    @Test
    fun aProgrammeLinkOpensItsPageInTheApp() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // The stand-in catalogue's Harbour Lights (ccid br0001), as a link to its page on the web.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.drarito.com/watch/harbour-lights/br0001"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            val target = main.packageManager.resolveActivity(link, 0)!!.activityInfo
            assertEquals(AppLinkActivity::class.java.name, target.name)
            val appLink = Robolectric.buildActivity(AppLinkActivity::class.java, link.setClassName(target.packageName, target.name))
                .setup().get()
            var next = nextOpenedBy(appLink)
            if (next.component?.className == SplashActivity::class.java.name) {
                // The app session is not set up (the main screen cleared the shared cache as it took the signed-out
                // user): the link goes to the app relaunched through its splash, which opens it once more.
                val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
                val again = nextOpenedBy(splash)
                assertEquals(again.toString(), AppLinkActivity::class.java.name, again.component?.className)
                next = nextOpenedBy(Robolectric.buildActivity(AppLinkActivity::class.java, again).setup().get())
            }

            // Into the app's main screen (not a browser), which opens the programme's page.
            assertEquals(next.toString(), MainActivity::class.java.name, next.component?.className)
            val opened = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            val navHost = opened.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            StartedApp.settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            StartedApp.settleUntil { StartedApp.texts(page).any { "Low Water" in it.first } }
            val shown = StartedApp.texts(page).map { it.first }
            // Its synopsis (the title is in its image) and its first series' episodes.
            assertTrue(shown.toString(), "A detective returns to the fishing town she left as a girl." in shown)
            assertTrue(shown.toString(), "1. The Tide Turns" in shown && "2. Low Water" in shown)
            assertTrue(appLink.isFinishing)
        } finally {
            server.stop()
        }
    }

    /** The screen [activity] opened, once it has. */
    private fun nextOpenedBy(activity: Activity): Intent {
        StartedApp.settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} opened nothing")
    }
}
