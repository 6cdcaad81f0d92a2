/*
 * Checks PlayServicesPresenterImpl on a Robolectric activity. An install reported through
 * appInstalledViaAmazon goes on straight away with no dialog. Any other install shows an error
 * dialog and goes on only after the presenter is destroyed and the main looper has run.
 */
package com.valbelio.itvplayer.ui.splash.playservices

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class PlayServicesPresenterImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds an AppInfoProvider whose only varying answer is the install source; the version and
     * service values are fixed and never checked.
     */
    private fun installedViaAmazon(amazon: Boolean) = object : AppInfoProvider {
        override val appInstalledViaAmazon = amazon
        override val appVersionCode = 1
        override val appVersionName = "1"
        override val appServiceCode = "itv.x"
    }

    @Test
    fun amazonInstallsGoOnWithoutCheckingPlayServices() {
        var goOn = false
        PlayServicesPresenterImpl(activity, installedViaAmazon(true)).checkPlayServices { goOn = true }

        assertTrue(goOn)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun withoutPlayServicesTheSplashWaitsUntilTheErrorDialogIsDismissed() {
        var goOn = false
        val presenter = PlayServicesPresenterImpl(activity, installedViaAmazon(false))

        presenter.checkPlayServices { goOn = true }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertFalse(goOn)

        presenter.onDestroy()
        // Runs the work queued on the main looper, so anything posted by the teardown has happened
        // before goOn is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(goOn)
    }
}
