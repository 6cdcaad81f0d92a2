package air.ITVMobilePlayer

import air.ITVMobilePlayer.firebase.FirebaseUser
import air.ITVMobilePlayer.services.ITVEpgSyncService
import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.media.tv.companionlibrary.model.Channel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The EPG sync job's answers: the schedule turned into TV channels and their programmes. */
@RunWith(RobolectricTestRunner::class)
class EpgSyncTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    private lateinit var service: ITVEpgSyncService

    @Before
    fun setUp() {
        server.route("/icischedule.json" to json("""{"schedules":[{"channel":"ITV4","displayNumber":4,
            "logo":"https://images.example/four.png","networkId":4,"lci_station_id":"station-4","slots":[]}]}"""))
        server.start()
        app.useServer(server)
        FirebaseUser.setITVUserId("user-1")
        service = Robolectric.buildService(ITVEpgSyncService::class.java).create().get()
    }

    @After
    fun tearDown() {
        FirebaseUser.setITVUserId(FirebaseUser.UNDEFINED)
        server.shutdown()
    }

    @Test
    fun channelsComeFromTheScheduleServer() {
        val channel = service.getChannels().single()
        assertEquals("ITV4", channel.displayName)
        assertEquals("4", channel.displayNumber)
        assertEquals("air.ITVMobilePlayer/.services.ITVTvInputService", channel.inputId)
        assertEquals("station-4", channel.internalProviderData.externalIdValue)
        val tune = Intent.parseUri(channel.internalProviderData.playbackDeepLinkUri, Intent.URI_INTENT_SCHEME)
        assertEquals(ITVActivity::class.java.name, tune.component!!.className)
        assertEquals("itv4", tune.getStringExtra("channelName"))
    }

    @Test
    fun channelsFallBackToTheBundledScheduleWhenTheServerFails() {
        server.route("/icischedule.json" to MockResponse().setResponseCode(503))
        assertEquals(listOf("ITV1", "ITV2"), service.getChannels().map(Channel::getDisplayName))
    }

    @Test
    fun programmesAreTheChannelsEpisodeSlotsWithTheirTimes() {
        val itv1 = Channel.Builder().setDisplayName("itv1").build()
        val programmes = service.getProgramsForChannel(null, itv1, 0, Long.MAX_VALUE)
        assertEquals(listOf("Morning Show", "Lunchtime News"), programmes.map { it.title })
        val morning = programmes.first()
        assertEquals(1767247200000, morning.startTimeUtcMillis) // 2026-01-01T06:00:00Z
        assertEquals(1767258000000, morning.endTimeUtcMillis) // 2026-01-01T09:00:00Z
        assertEquals("https://images.example/morning-bg.jpg?w=480", morning.posterArtUri)
        assertEquals("News and chat.", morning.description)
    }

    @Test
    fun firstSignInSyncsTheGuideOnceWhenTheAppPauses() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(ITVActivity::class.java, launcher).setup()
        controller.get().javascriptBridgeSignedInStatus.signedInStatusChanged(true)
        controller.pause()
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertEquals(ITVEpgSyncService::class.java.name, jobs.single().service.className)
        assertFalse(app.getSharedPreferences("web_app_config_preference", 0).getBoolean("should_sync_epg_on_pause", true))
    }

    @Test
    fun signedOutUsersGetNoChannelsOrProgrammes() {
        FirebaseUser.setITVUserId(FirebaseUser.UNDEFINED)
        assertTrue(service.getChannels().isEmpty())
        assertTrue(service.getProgramsForChannel(null, Channel.Builder().setDisplayName("ITV1").build(), 0, 1).isEmpty())
        assertEquals(0, server.requestCount)
    }
}
