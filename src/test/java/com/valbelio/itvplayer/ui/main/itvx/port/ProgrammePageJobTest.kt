package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * The programme page job: the app started as on a device (see PhoneAppStartTest), a programme of the home tab opened as
 * its tile opens it (the home navigator), the page showing the content stand-in's programme and its episodes; then one episode opened
 * the way the app opens an episode (the main screen navigator's programme page for that title, as an episode deep link does).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ProgrammePageJobTest {

    private fun settle() {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Settles until [shown] holds (the stand-in answers on other threads), at most a minute. */
    private fun <T : Any> settleUntil(shown: () -> T?): T {
        repeat(30) { shown()?.let { return it }; settle() }
        return shown() ?: error("Not shown in time")
    }

    @Test
    fun aProgrammeTileOpensItsPageWithItsEpisodesAndAnEpisodeOpensOnItsSeries() {
        ShadowChoreographer.setPaused(true)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        val server = StubServer.start(StubServer.DEFAULT_PORT)
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.amazon.venezia", "com.amazon.venezia")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            settle()
            val policy = splash.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
            policy.requireView().findViewById<View>(R.id.button)!!.performClick()
            settle()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            // The home tab's item of the stand-in's brand "Harbour Lights", opened as its tile opens it (the home screen's
            // onContentClick is the home navigator's navigate).
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            val content = settleUntil { home.viewModel.uiState.value as? HomeViewModel.UiState.Content }
            home.homeNavigatorImpl.navigate(content.heroes.first { it.title == "Harbour Lights" }.feedResult)

            val programme = settleUntil { navHost.childFragmentManager.primaryNavigationFragment as? ProgrammeFragment }
            assertEquals(R.id.programmeFragment, navHost.navController.currentDestination!!.id)
            val page = settleUntil { texts(programme.requireView()).map { it.second }.takeIf { it.any { "Low Water" in it } } }
            // The brand's title and its first episode in the hero, its first series' episodes in the episodes tab.
            assertTrue(page.toString(), "Harbour Lights" in page && page.any { "THE TIDE TURNS" in it })
            assertTrue(page.toString(), "1. The Tide Turns" in page && "2. Low Water" in page)
            assertTrue(page.toString(), page.none { "Storm Warning" in it })

            // An episode of its second series, opened by its id as the app opens an episode (an episode deep link, a
            // programme page's film or special): the page for that episode, its series' episodes listed.
            programme.mainScreenNavigator.openProgrammePage("ep0201")

            val episode = settleUntil { (navHost.childFragmentManager.primaryNavigationFragment as? ProgrammeFragment)?.takeIf { it !== programme } }
            val episodePage = settleUntil { texts(episode.requireView()).map { it.second }.takeIf { it.any { "Safe Harbour" in it } } }
            assertTrue(episodePage.toString(), "Harbour Lights" in episodePage && episodePage.any { "STORM WARNING" in it })
            assertTrue(episodePage.toString(), "1. Storm Warning" in episodePage && "2. Safe Harbour" in episodePage)
            assertTrue(episodePage.toString(), episodePage.none { "The Tide Turns" in it })
        } finally {
            server.stop()
        }
    }

    /** Every text the Compose screens under [view] show, with its semantics node. */
    private fun texts(view: View): List<Pair<SemanticsNode, String>> {
        val result = mutableListOf<Pair<SemanticsNode, String>>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { result += node to it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { result += node to it }
            node.children.forEach(::walk)
        }
        fun visit(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return result
    }
}
