package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.settings.SettingsActivity
import com.valbelio.itvplayer.ui.settings.SettingsPreferenceFragment
import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsActivity
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Settings, reached as a signed-out user reaches it: the main screen's overflow menu. A playback choice made there is
 * still set when Settings is opened again; the live channel preview entry opens its screen, and the option chosen
 * there is the one Settings then shows and the screen checks next time. The settings list is readable (its titles
 * stand out from the list's dark background).
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SettingsJobTest {

    @Test
    fun playbackChoiceMadeInSettingsIsKept() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val settings = openSettings(main)
            StartedApp.saveScreen(settings.get().window.decorView, "phone-settings-from-menu")
            val title = preferenceTitle(settings.get(), R.string.settings_playback_settings)
            // The cast to ColorDrawable fails the test if the list's background is drawn any other
            // way.
            val background = (fragment(settings.get()).requireView().background as ColorDrawable).color
            // calculateContrast gives the ratio of the two colours' luminances, from 1 up to 21,
            // and 4.5 is the usual least ratio for body text.
            assertTrue("title on the list's background", ColorUtils.calculateContrast(title.currentTextColor, background) >= 4.5)

            val playback = openFromPreference(settings, R.string.settings_playback_settings, PlaybackSettingsActivity::class.java)
            // Wi-Fi only starts checked, so the click below really changes the stored choice.
            assertTrue(playback.get().binding.playbackSettingsWifiOnly.isChecked)
            playback.get().binding.playbackSettingsWifiMobile.performClick()
            // settle(5) runs five rounds of 100 ms on the main looper, giving the choice time to
            // be stored before both screens are destroyed.
            settle(5)
            playback.pause().stop().destroy()
            settings.pause().stop().destroy()

            // Both screens are destroyed and built anew, so the checked button can only come from
            // the stored choice and not from a screen still in memory.
            val again = openFromPreference(openSettings(main), R.string.settings_playback_settings, PlaybackSettingsActivity::class.java)
            assertTrue(again.get().binding.playbackSettingsWifiMobile.isChecked)
            assertFalse(again.get().binding.playbackSettingsWifiOnly.isChecked)
        } finally {
            server.stop()
        }
    }

    @Test
    fun liveChannelPreviewChoiceIsKept() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val settings = openSettings(main)
            // This is a lambda so that each call reads the row as it is shown then, after Settings
            // has been resumed and has redrawn its list.
            val summary = {
                preference(settings.get(), R.string.settings_live_channel_preview_title).findViewById<TextView>(android.R.id.summary)!!.text.toString()
            }
            val preview = openFromPreference(settings, R.string.settings_live_channel_preview_title, LiveChannelPreviewSettingsActivity::class.java)
            val options = preview.get().findViewById<RadioGroup>(R.id.previewOptions)!!.children.map { it as RadioButton }.toList()
            assertEquals(summary(), options.single { it.isChecked }.text.toString())
            // Off is found by its text, and it must start unchecked so that the click is a change.
            val off = options.single { it.text == settings.get().getString(R.string.liveChannelPreviewOptionOff) }
            assertFalse(off.isChecked)
            off.performClick()
            settle(5)
            preview.pause().stop().destroy()
            // Settings was paused when the preview screen opened, and only on resume does its
            // summary show the new choice.
            settings.resume()
            settle(5)
            assertEquals(settings.get().getString(R.string.liveChannelPreviewOptionOff), summary())

            val again = openFromPreference(settings, R.string.settings_live_channel_preview_title, LiveChannelPreviewSettingsActivity::class.java)
            val checked = again.get().findViewById<RadioGroup>(R.id.previewOptions)!!.children.map { it as RadioButton }.single { it.isChecked }
            assertEquals(settings.get().getString(R.string.liveChannelPreviewOptionOff), checked.text.toString())
        } finally {
            server.stop()
        }
    }

    /** Settings from the main screen's overflow menu, the item a signed-out user sees. */
    private fun openSettings(main: MainActivity): ActivityController<SettingsActivity> {
        // The menu is rebuilt so that the item reflects the current sign-in state before it is
        // checked for visibility.
        main.invalidateOptionsMenu()
        settle(5)
        val menu = main.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(menu.findItem(R.id.action_settings).isVisible)
        // This only records an intent; the screen itself is built from it below.
        menu.performIdentifierAction(R.id.action_settings, 0)
        settle(5)
        // settle(10) gives the new screen about one second of main-looper time to load its list.
        return Robolectric.buildActivity(SettingsActivity::class.java, started(main, SettingsActivity::class.java)).setup()
            .also { settle(10) }
    }

    private fun fragment(settings: SettingsActivity) =
        settings.supportFragmentManager.findFragmentById(R.id.settingsPreferenceFragment) as SettingsPreferenceFragment

    /** The settings list's entry titled [title]. */
    private fun preference(settings: SettingsActivity, title: Int): View =
        fragment(settings).listView.children.firstOrNull { it.findViewById<TextView>(android.R.id.title)?.text == settings.getString(title) }
            ?: error("No \"${settings.getString(title)}\" in ${fragment(settings).listView.children.map { it.findViewById<TextView>(android.R.id.title)?.text }.toList()}")

    private fun preferenceTitle(settings: SettingsActivity, title: Int): TextView =
        preference(settings, title).findViewById<TextView>(android.R.id.title)!!

    /** Clicks the settings entry titled [title] and starts the screen it opens. */
    private fun <T : Activity> openFromPreference(
        settings: ActivityController<SettingsActivity>, title: Int, screen: Class<T>
    ): ActivityController<T> {
        preference(settings.get(), title).performClick()
        settle(5)
        val intent = started(settings.get(), screen)
        // The screen that was opened is paused, as a device pauses a screen when another covers
        // it.
        settings.pause()
        return Robolectric.buildActivity(screen, intent).setup().also { settle(10) }
    }

    /** The next activity [from] started, which must be [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        // nextStartedActivity takes the intent off the queue, so each call sees the next start;
        // some starts are recorded on the application and not on the activity.
        val next = shadowOf(from).nextStartedActivity ?: shadowOf(StartedApp.app).nextStartedActivity
        // If nothing was started this fails here, before a null intent is returned.
        assertEquals(screen.name, next?.component?.className)
        return next
    }
}
