package com.valbelio.itvplayer.ui.profile

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.profile.SignedInProfiles.shown
import com.valbelio.itvplayer.app.StartedApp.type
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Managing the kids profile from the who's-watching screen, signed in as the account with two profiles: editing
 * profiles, the kids profile is deleted (the profiles stand-in's DELETE), and the kids profile then created by its
 * name (POST) is the one the who's-watching screen lists.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class KidsProfileJobTest {

    @Test
    fun aKidsProfileCreatedByNameIsListed() {
        val server = StartedApp.startStandIns()
        try {
            val (_, profiles) = SignedInProfiles.open()
            val view = profiles.window.decorView
            click(view, profiles.getString(R.string.button_edit_profiles))
            settleUntil { profiles.getString(R.string.profile_select_profile_to_edit) in shown(profiles) }
            click(view, "Kids")
            val delete = profiles.getString(R.string.profile_delete)
            settleUntil { shown(profiles).any { it.equals(delete, ignoreCase = true) } }
            click(view, delete)
            settleUntil { profiles.getString(R.string.profile_do_not_delete) in shown(profiles) }
            click(view, delete)
            val addKidsProfile = profiles.getString(R.string.profile_add_kids_profile)
            settleUntil { addKidsProfile in shown(profiles) }
            assertFalse(shown(profiles).toString(), "Kids" in shown(profiles))

            click(view, addKidsProfile)
            val title = profiles.getString(R.string.profile_kids_screen_title)
            settleUntil { title in shown(profiles) }
            type(view, title, "Robin")
            click(view, profiles.getString(R.string.button_create))
            // The profile list, not the name field that still shows Robin, holds the main profile too.
            settleUntil { shown(profiles).containsAll(listOf("Robin", "Sam")) }
            val listed = shown(profiles)
            assertTrue(listed.toString(), "Robin" in listed && "Sam" in listed)
            assertTrue(listed.toString(), profiles.getString(R.string.profile_who_is_watching) in listed)
        } finally {
            server.stop()
        }
    }
}
