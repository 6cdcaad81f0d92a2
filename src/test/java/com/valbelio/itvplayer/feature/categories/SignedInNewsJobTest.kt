package com.valbelio.itvplayer.feature.categories

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.categories.NewsRegionJobTest.Companion.openNewsTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start, signed in with an account whose postcode (SE1) lies in the London region, which the account's
 * token names: the News tab shows London's stories with no region chosen, and no banner asking for one.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SignedInNewsJobTest {

    @Test
    fun aSignedInAccountsPostcodeGivesItsRegionsNews() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "viewer@example.com", "Watch1ng!")
            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened
            val navHost = openNewsTab(main)
            fun texts() = composeNodes(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()).map { it.first }
            settleUntil { texts().any { it.endsWith("Night buses extended across the city") } }
            assertTrue(texts().toString(), "Choose your news region" !in texts() && texts().none { "Quayside market" in it })
        } finally {
            server.stop()
        }
    }
}
