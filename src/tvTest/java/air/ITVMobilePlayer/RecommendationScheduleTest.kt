/*
 * Checks what the boot broadcast and the sign-in bridge schedule: a repeating alarm aimed at
 * AlarmReceiver and the guide sync job. The alarm is read back through the shadow AlarmManager and
 * the job through the JobScheduler service. Each case is set up by writing the preference keys the
 * app reads before the broadcast goes out. Nothing here runs the alarm or the job; only their
 * scheduling is checked.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.receiver.AlarmReceiver
import air.ITVMobilePlayer.services.ITVEpgSyncService
import android.app.AlarmManager
import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** When the "play more" recommendation refresh and the live-guide sync are scheduled. */
@RunWith(RobolectricTestRunner::class)
class RecommendationScheduleTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("web_app_config_preference", Context.MODE_PRIVATE)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val jobs = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    private fun boot() {
        // Idling the main looper lets the manifest's receiver for the boot broadcast run before
        // the checks.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun bootWhileSignedInRefreshesRecommendationsEveryTwoToFourHours() {
        prefs.edit().putBoolean("user_signed_in_key", true).commit()
        boot()
        val alarm = alarms.peekNextScheduledAlarm()!!
        // interval is in ms: two hours is 7,200,000 and four is 14,400,000, excluded by until, so
        // a value from two hours up to just under four passes.
        assertTrue(alarm.interval in 2 * 3_600_000L until 4 * 3_600_000L)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // Records that the alarm is set; sign-out clears it, as the last test checks.
        assertTrue(prefs.getBoolean("pmr_refresh_set", false))
    }

    @Test
    fun bootWhileSignedOutSchedulesNoRefresh() {
        boot()
        assertNull(alarms.peekNextScheduledAlarm())
        // No sync job either, since no input id from an earlier sync is stored.
        assertTrue(jobs.allPendingJobs.isEmpty())
    }

    @Test
    fun bootAfterAnEarlierGuideSyncRequestsItAgain() {
        // Stores the input id as an earlier sync would, so boot requests the sync again with this
        // id in the job extras.
        app.getSharedPreferences("preference_epg_sync", 0).edit()
            .putString("bundle_key_input_id", "air.ITVMobilePlayer/.services.ITVTvInputService").commit()
        boot()
        val sync = jobs.allPendingJobs.single()
        assertEquals(ITVEpgSyncService::class.java.name, sync.service.className)
        assertEquals("air.ITVMobilePlayer/.services.ITVTvInputService", sync.extras.getString("bundle_key_input_id"))
    }

    @Test
    fun signInFromTheWebPlayerStartsTheRefreshAndSignOutStopsIt() {
        val bridge = launch(app).javascriptBridgeSignedInStatus
        bridge.signedInStatusChanged(true)
        // Sign-in through the bridge sets the alarm without a reboot; sign-out cancels it and
        // clears the flag.
        assertTrue(alarms.peekNextScheduledAlarm() != null)
        bridge.signedInStatusChanged(false)
        assertNull(alarms.peekNextScheduledAlarm())
        assertFalse(prefs.getBoolean("pmr_refresh_set", true))
    }
}
