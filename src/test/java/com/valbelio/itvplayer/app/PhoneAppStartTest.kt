package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the phone app the way the device does: the manifest's Application, then the launcher intent, with the
 * content stand-in (stubs/server) on the port the app's settings name. Saves each screen under target/screens.
 * Down the home, the recommended rows (the recommendations stand-in's rfy rails, a rail per genre) and the Top 10 Most
 * Watched rail (the most popular stand-in) show.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class PhoneAppStartTest {

    /** Runs what is due and moves the clock on, frame by frame, giving background calls time to answer. */
    private fun settle() {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun launcherIntentPassesTheCookiePolicyAndOpensTheHomeTab() {
        // Frames come only as the clock moves on, so endless animations don't keep the looper busy.
        ShadowChoreographer.setPaused(true)
        // What a device always has and Robolectric leaves unset, given before the Application starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        val server = StartedApp.startStandIns()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // As on a device, the network is known from the start (else the splash's user message check fails offline).
            StartedApp.reportDefaultNetwork()
            // Installed from the Amazon Appstore, so the splash skips the Play services check that a device
            // without Play services (as here) cannot pass.
            shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.amazon.venezia", "com.amazon.venezia")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            settle()
            saveScreen(splash.window.decorView, "phone-splash")

            // The first start asks the user to accept the cookie policy.
            val policy = splash.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
            saveScreen(policy.requireDialog().window!!.decorView, "phone-cookie-policy")
            policy.requireView().findViewById<View>(R.id.button)!!.performClick()
            settle()

            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            assertEquals(R.id.homeFragment, navHost.navController.currentDestination!!.id)
            // The stand-in catalogue's home page: its rails and its first hero, Harbour Lights.
            val home = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            StartedApp.settleUntil { StartedApp.composeNodes(home).any { it.first == "New This Week" } }
            val texts = StartedApp.composeNodes(home).map { it.first }
            assertTrue(texts.toString(), "New This Week" in texts && "harbour lights" in texts)
            saveScreen(main.window.decorView, "phone-home")

            // The user scrolls down the home: its recommended rows, the other rails, the most watched.
            val seen = texts.toMutableSet()
            val further = listOf("Premium Picks", "Comedy", "Entertainment & Reality", "Top 10 Most Watched")
            StartedApp.scrollUntil(home) { seen.addAll(StartedApp.composeNodes(home).map { it.first }); seen.containsAll(further) }
            assertTrue(seen.toString(), seen.containsAll(further))
        } finally {
            server.stop()
        }
    }

    private fun saveScreen(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshots.dir") ?: "target/screens").apply { mkdirs() }
        return File(dir, "$name.png").also { file ->
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved: ${file.absolutePath}")
        }
    }
}
