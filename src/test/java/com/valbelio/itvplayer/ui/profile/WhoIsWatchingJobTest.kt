package com.valbelio.itvplayer.ui.profile

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.ui.profile.SignedInProfiles.shown
import com.valbelio.itvplayer.ui.main.MainActivity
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
 * Signing in with an account of two profiles opens the who's-watching screen, which lists both (from the profiles
 * stand-in); choosing the kids profile activates it (the profile activation stand-in) and opens the home screen, whose
 * current profile it is.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class WhoIsWatchingJobTest {

    @Test
    fun whoIsWatchingListsBothProfilesAndTheKidsProfileOpensTheKidsHome() {
        val server = StartedApp.startStandIns()
        try {
            val (_, profiles) = SignedInProfiles.open()
            val listed = shown(profiles)
            assertTrue(listed.toString(), "Sam" in listed && "Kids" in listed)

            click(profiles.window.decorView, "Kids")
            // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
            // line can still take it.
            settleUntil { shadowOf(profiles).peekNextStartedActivity() != null }
            val next = shadowOf(profiles).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // Choosing a profile also finishes the who's-watching screen rather than leaving it
            // under the home screen.
            assertTrue(profiles.isFinishing)

            // Robolectric does not launch the started activity by itself, so the captured intent
            // is built by hand. setup drives it through create, start and resume.
            val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // currentProfile is filled asynchronously after setup, so the test waits for a
            // non-null value before reading it.
            settleUntil { home.mainViewModel.currentProfile.value != null }
            val profile = home.mainViewModel.currentProfile.value
            assertTrue(profile.toString(), profile is ChildProfile && profile.nickname == "Kids")
        } finally {
            server.stop()
        }
    }
}
