/*
 * Exercises PipManager under Robolectric against a real ComponentActivity, with the flag reader
 * faked by a dynamic proxy and the device's picture-in-picture system feature switched on. Each
 * test registers the manager's lifecycle observer on the activity, then calls the activity's
 * picture-in-picture mode callback by hand. It then checks the statuses passed to the callback,
 * the recorded owner and the isPipActive value. Registration always comes before the first mode
 * change, so the change reaches whatever the manager attached.
 */
package com.valbelio.itv.core.player.pip

import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PipManagerTest {

    /**
     * Builds a manager whose flag reader answers pipFlag for isPictureInPictureEnabled and false
     * for every other method. The system feature is always declared present, so in the flag-off
     * test a false isPipSupported follows from the flag alone.
     */
    private fun pipManager(activity: ComponentActivity, pipFlag: Boolean): PipManager {
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigFlagReader::class.java)) { _, method, _ ->
            if (method.name == "isPictureInPictureEnabled") pipFlag else false
        } as AppConfigFlagReader
        // Declares the picture-in-picture feature on the activity's shadow package manager, so the
        // flag is the only input that differs between tests.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        return PipManager(context = activity, logger = CombinedLogger(), appConfigFlagReader = flags)
    }

    @Test
    fun `entering picture-in-picture makes the screen the owner and leaving releases it`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = pipManager(activity, pipFlag = true)
        val statuses = mutableListOf<PipStatus>()

        // The null argument and the status lambda are positional; the lambda appends each reported
        // PipStatus so their order can be checked.
        manager.registerLifecycleObserver(activity, activity, null, { statuses += it }, pipOwner = PipOwner.VOD)
        // Calls the activity callback directly to simulate entering the mode; the fresh
        // Configuration carries no settings.
        activity.onPictureInPictureModeChanged(true, Configuration())

        assertEquals(PipOwner.VOD, manager.pipOwnerActivity)
        assertTrue(manager.isPipActive.value)

        activity.onPictureInPictureModeChanged(false, Configuration())

        // Exactly two statuses, in this order: entering reports PIP_OPENED and leaving reports
        // PIP_CLOSED_BY_RESUMING, with nothing reported at registration.
        assertEquals(listOf(PipStatus.PIP_OPENED, PipStatus.PIP_CLOSED_BY_RESUMING), statuses)
        assertNull(manager.pipOwnerActivity)
        assertFalse(manager.isPipActive.value)
    }

    @Test
    fun `with the flag off nothing is registered and mode changes are not followed`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = pipManager(activity, pipFlag = false)
        val statuses = mutableListOf<PipStatus>()

        assertFalse(manager.isPipSupported())
        manager.registerLifecycleObserver(activity, activity, null, { statuses += it }, pipOwner = PipOwner.LIVE)
        activity.onPictureInPictureModeChanged(true, Configuration())

        // With the flag off, the mode change produces no status and records no owner.
        assertTrue(statuses.isEmpty())
        assertNull(manager.pipOwnerActivity)
    }

    @Test
    fun `another screen asking to leave picture-in-picture closes the window of its owner`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = pipManager(activity, pipFlag = true)

        // The live player owns the window here, so exiting on behalf of VOD targets a different
        // owner.
        manager.registerLifecycleObserver(activity, activity, null, {}, pipOwner = PipOwner.LIVE)
        activity.onPictureInPictureModeChanged(true, Configuration())
        // The VOD player starts while the live player is in picture-in-picture.
        manager.exitPipManually(PipOwner.VOD)

        // Closing the owner's window shows up as the activity finishing.
        assertTrue(activity.isFinishing)
    }
}
