package com.valbelio.itvplayer.ui.profile

import air.ITVMobilePlayer.R
import android.hardware.biometrics.BiometricManager
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.profile.SignedInProfiles.shown
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * Parental controls, signed in as the account with two profiles: editing the main profile from the who's-watching
 * screen shows its parental controls; switching them on, a PIN is created and confirmed (the profiles stand-in keeps
 * it). Choosing that profile again from the main screen's avatar asks for the PIN: a wrong one shows the
 * incorrect-PIN error and does not enter, the right one activates the profile (the activation stand-in checks the
 * PIN) and opens the main screen.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ProfilePinJobTest {

    @Test
    fun aPinSetThroughParentalControlsIsAskedForWhenTheProfileIsChosen() {
        val server = StartedApp.startStandIns()
        try {
            val (main, profiles) = SignedInProfiles.open()
            // A phone without biometrics: creating the PIN offers no biometric login.
            Shadow.extract<ShadowBiometricManager>(profiles.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
            val view = profiles.window.decorView
            click(view, profiles.getString(R.string.button_edit_profiles))
            settleUntil { profiles.getString(R.string.profile_select_profile_to_edit) in shown(profiles) }
            click(view, "Sam")
            val parentalControls = profiles.getString(R.string.parental_controls_title)
            settleUntil { parentalControls in shown(profiles) }
            assertTrue(shown(profiles).toString(), parentalControls in shown(profiles))

            SignedInProfiles.toggle(view)
            val createPin = profiles.getString(R.string.profile_create_pin)
            settleUntil { createPin in shown(profiles) }
            type(view, createPin, "1234")
            click(view, profiles.getString(R.string.button_create))
            val confirm = profiles.getString(R.string.pin_guidance_set_parental_controls_on)
            settleUntil { confirm in shown(profiles) }
            click(view, profiles.getString(R.string.button_label_confirm))
            settleUntil { shadowOf(profiles).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(profiles).nextStartedActivity.component!!.className)

            val again = SignedInProfiles.fromAvatar(main)
            val againView = again.window.decorView
            click(againView, "Sam")
            val enterPin = again.getString(R.string.profile_choose_pin)
            settleUntil { enterPin in shown(again) }

            val before = ShadowDialog.getLatestDialog()
            SignedInProfiles.enter(againView, enterPin, "9999")
            settleUntil { ShadowDialog.getLatestDialog() !== before }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            val error = texts(dialog).map { it.first }
            assertTrue(error.toString(), again.getString(R.string.profile_error_incorrect_pin) in error)
            settle(10)
            assertNull(shadowOf(again).peekNextStartedActivity())

            click(dialog, again.getString(R.string.button_label_try_again))
            settle(10)
            SignedInProfiles.enter(againView, enterPin, "1234")
            settleUntil { shadowOf(again).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }
}
