/*
 * Signs in with the account whose only profile is a main profile, then opens the profile screen
 * from the home toolbar's avatar twice. The first opening shows the kids onboarding, titled with
 * profile_title and without who's watching; its OK moves the same activity on to the
 * who's-watching list, which includes Alex. The second opening, made after the onboarding was
 * acknowledged, goes straight to who's watching with no onboarding title. profilesFromAvatar turns
 * each avatar click into a real ProfileActivity, because Robolectric only records the started
 * intent. The servers are stopped in the finally block.
 */
package com.valbelio.itvplayer.ui.profile

import air.ITVMobilePlayer.R
import android.content.Intent
import android.view.View
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.profile.SignedInProfiles.shown
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import org.junit.Assert.assertFalse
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
 * The kids profile onboarding from the home: signed in with the stand-in account of one main profile that has not seen
 * the onboarding (the user profile stand-in), the avatar on the home offers a kids profile; its OK goes on to the
 * who's-watching screen, and once seen the avatar opens who's watching.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ProfileOnboardingJobTest {

    @Test
    fun theAvatarOffersTheKidsOnboardingOnceThenWhoIsWatching() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            // The avatar is only clicked once the current profile is known to be a MainProfile, so
            // it reacts to the signed-in profile.
            settleUntil { main.mainViewModel.currentProfile.value is MainProfile }

            val onboarding = profilesFromAvatar(main)
            val title = onboarding.getString(R.string.profile_title)
            settleUntil { title in shown(onboarding) }
            assertTrue(shown(onboarding).toString(), title in shown(onboarding))
            assertFalse(onboarding.getString(R.string.profile_who_is_watching) in shown(onboarding))

            click(onboarding.window.decorView, onboarding.getString(R.string.button_label_ok))
            val whoIsWatching = onboarding.getString(R.string.profile_who_is_watching)
            settleUntil { shown(onboarding).containsAll(listOf(whoIsWatching, "Alex")) }
            assertTrue(shown(onboarding).toString(), shown(onboarding).containsAll(listOf(whoIsWatching, "Alex")))

            // A fresh ProfileActivity from the same avatar shows whether acknowledging the
            // onboarding changed where the avatar leads.
            val profiles = profilesFromAvatar(main)
            settleUntil { shown(profiles).containsAll(listOf(whoIsWatching, "Alex")) }
            assertTrue(shown(profiles).toString(), shown(profiles).containsAll(listOf(whoIsWatching, "Alex")))
            assertFalse(shown(profiles).toString(), title in shown(profiles))
        } finally {
            server.stop()
        }
    }

    /** The profile screen that the avatar of [main]'s toolbar opens. */
    private fun profilesFromAvatar(main: MainActivity): ProfileActivity {
        // Empties the recorded activity starts first, so an intent queued before this click cannot
        // be taken for the one it starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.binding.toolbarLayout.mainProfileAvatar.performClick()
        var toProfiles: Intent? = null
        settleUntil {
            // Pops recorded intents until one targets ProfileActivity or the queue is empty;
            // intents for any other activity are discarded, and the next settle pass resumes the
            // search.
            while (toProfiles == null) {
                val started = shadowOf(main).nextStartedActivity ?: break
                if (started.component?.className == ProfileActivity::class.java.name) toProfiles = started
            }
            toProfiles != null
        }
        // The matching intent is launched by hand and taken through setup, giving a created,
        // started and resumed activity to inspect.
        return Robolectric.buildActivity(ProfileActivity::class.java, toProfiles!!).setup().get()
    }
}
