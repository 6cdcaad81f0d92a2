/*
 * Checks the programme guide sync under Robolectric. Each test points the app at its own stub
 * server and registers TvProvider, an in-memory TV provider, so the sync service's writes to
 * TvContract stay in the test. The tests then read channel and programme rows back through the
 * content resolver. A sync is run by taking scheduled job 1 off the JobScheduler and starting its
 * service directly, then pumping the main looper until the service reports the job finished. The
 * signed-in id in FirebaseUser is process-wide state, so tearDown resets it, and tests that call
 * the service directly set it first.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.data.javascriptbridge.JavascriptBridgeSignedInStatus
import air.ITVMobilePlayer.firebase.FirebaseUser
import air.ITVMobilePlayer.services.ITVEpgSyncService
import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.media.tv.companionlibrary.model.Channel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import org.robolectric.shadows.ShadowLooper

/** The live guide sync: the schedule stand-in's channels written into the TV provider for a signed-in viewer. */
@RunWith(RobolectricTestRunner::class)
class EpgSyncTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built with the test instance, before setUp, so each test method gets its own server on a
     * free port; tearDown stops it.
     */
    private val server = startStandIns()
    /**
     * The input id the sync service stamps on each channel and stores for later resyncs; two tests
     * compare against it.
     */
    private val inputId = "air.ITVMobilePlayer/.services.ITVTvInputService"

    @Before
    fun setUp() {
        app.useServer(server)
        // Without this registration, TvContract URIs have no provider behind them, so it must be
        // in place before any sync writes rows.
        Robolectric.setupContentProvider(TvProvider::class.java, TvContract.AUTHORITY)
    }

    @After
    fun tearDown() {
        // The user id outlives this test instance, so a signed-in id left here would carry into
        // the next test's sync.
        FirebaseUser.setITVUserId(FirebaseUser.UNDEFINED)
        server.stop()
    }

    /**
     * A freshly created service with no job started, so tests can call its channel and programme
     * getters directly.
     */
    private fun service() = Robolectric.buildService(ITVEpgSyncService::class.java).create().get()

    /** The sync job the app asked for (job 1), run as the device runs it, until it reports itself done. */
    private fun runSync() {
        // Throws if the app has not scheduled job 1, so a test whose flow fails to request a sync
        // stops here.
        val job = runScheduledJob(app, 1)
        // The job finishes on background work, so the looper is pumped for up to ten seconds; the
        // assertion after it turns a timeout into a failure rather than a silent pass.
        awaitMain(10_000) { Shadow.extract<ShadowJobService>(job).isJobFinished }
        assertTrue(Shadow.extract<ShadowJobService>(job).isJobFinished)
    }

    /**
     * Each row reads as display number, a space, then display name, in the provider's insert
     * order.
     */
    private fun channelRows(): List<String> =
        app.contentResolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                it.getString(it.getColumnIndexOrThrow(TvContract.Channels.COLUMN_DISPLAY_NUMBER)) + " " +
                    it.getString(it.getColumnIndexOrThrow(TvContract.Channels.COLUMN_DISPLAY_NAME))
            }.toList()
        }

    /** The guide's programmes on [channel]: title, start and end. */
    private fun programmeRows(channel: String): List<Triple<String, Long, Long>> {
        val resolver = app.contentResolver
        // Resolves the channel's row id by display name; first throws NoSuchElementException when
        // no channel has that name.
        val id = resolver.query(TvContract.Channels.CONTENT_URI, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .first { it.getString(it.getColumnIndexOrThrow(TvContract.Channels.COLUMN_DISPLAY_NAME)) == channel }
                .let { it.getLong(it.getColumnIndexOrThrow("_id")) }
        }
        // Programmes are filtered here in memory because TvProvider ignores the selection argument
        // and returns every programme row.
        return resolver.query(TvContract.Programs.CONTENT_URI, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }
                .filter { it.getLong(it.getColumnIndexOrThrow(TvContract.Programs.COLUMN_CHANNEL_ID)) == id }
                .map {
                    Triple(it.getString(it.getColumnIndexOrThrow(TvContract.Programs.COLUMN_TITLE)),
                        it.getLong(it.getColumnIndexOrThrow(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS)),
                        it.getLong(it.getColumnIndexOrThrow(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS)))
                }.toList()
        }
    }

    @Test
    fun signingInOnThePageSyncsTheGuideFromTheSchedule() {
        val webView = launch(app).findViewById<WebView>(R.id.webView)!!
        // Uses the object registered on the WebView, so the call goes where the page's call would.
        webView.bridge<JavascriptBridgeSignedInStatus>("AmazonFireTvBridgeSignedInStatus").signedInStatusChanged(true)
        // Waits for the JavaScript the app evaluates on the page after sign-in, so its callback
        // can be answered.
        awaitMain { shadowOf(webView).lastEvaluatedJavascriptCallback != null }
        // The page answers with the user it stored when it signed in.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(server.pageUser("viewer@example.com", "Watch1ng!"))
        // The signed-in id has to be in place before the sync runs, because the sync reads it to
        // decide whether to fill the guide.
        assertEquals("5f1c0d2a-7b3e-4c11-9a6d-2e8f4b7c9a01", FirebaseUser.getITVUserID())

        runSync()
        // Taken after the sync so the check below asks for the slot airing now: at 10:17 UTC, for
        // example, a row from 10:00 to 10:30 must exist.
        val synced = System.currentTimeMillis()

        assertEquals(listOf("1 ITV1", "2 ITV2", "3 ITV3", "4 ITV4", "5 CITV"), channelRows())
        // The programmes come from the same schedule: ITV3, which the bundled schedule lacks, plays the stand-in's
        // half-hour episodes of Northern Kitchens back to back from midnight (UTC), the one on now among them.
        val halfHour = 30 * 60 * 1000L
        val itv3 = programmeRows("ITV3")
        // start % halfHour == 0 means the start falls on a half-hour boundary of epoch millis,
        // i.e. a multiple of 1,800,000; the list itself is the failure message.
        assertTrue(itv3.toString(), itv3.isNotEmpty() && itv3.all { (title, start, end) ->
            title == "Northern Kitchens" && start % halfHour == 0L && end == start + halfHour
        })
        assertTrue(itv3.toString(), itv3.any { (_, start, end) -> synced in start until end })
        // The stored input id is what a later boot uses to request the sync again, as
        // RecommendationScheduleTest checks.
        assertEquals(inputId, app.getSharedPreferences("preference_epg_sync", 0).getString("bundle_key_input_id", null))
    }

    @Test
    fun channelsCarryTheirStationAndATuneLinkToThePlayer() {
        // Sets a signed-in id directly because this test calls the service without any sign-in
        // flow.
        FirebaseUser.setITVUserId("user-1")
        val channel = service().getChannels().first { it.displayName == "ITV4" }
        assertEquals(inputId, channel.inputId)
        assertEquals("itv4-station", channel.internalProviderData.externalIdValue)
        // The deep link is stored as an intent: URI, so parseUri with URI_INTENT_SCHEME rebuilds
        // the Intent that the system would launch to tune the channel.
        val tune = Intent.parseUri(channel.internalProviderData.playbackDeepLinkUri, Intent.URI_INTENT_SCHEME)
        assertEquals(ITVActivity::class.java.name, tune.component!!.className)
        assertEquals("itv4", tune.getStringExtra("channelName"))
    }

    @Test
    fun channelsFallBackToTheBundledScheduleWhenTheServerFails() {
        FirebaseUser.setITVUserId("user-1")
        // A server started and stopped at once leaves a root URL on which connections fail, so
        // getChannels must fall back to the two bundled channels.
        val stopped = startStandIns()
        val root = stopped.url("/")
        stopped.stop()
        app.useServer(root)
        assertEquals(listOf("ITV1", "ITV2"), service().getChannels().map(Channel::getDisplayName))
    }

    @Test
    fun programmesAreTheChannelsEpisodeSlotsWithTheirTimes() {
        FirebaseUser.setITVUserId("user-1")
        val itv1 = Channel.Builder().setDisplayName("itv1").build()
        // A null first argument and the range 0 to Long.MAX_VALUE take every programme; the
        // channel is given by a lower-case display name only.
        val programmes = service().getProgramsForChannel(null, itv1, 0, Long.MAX_VALUE)
        assertEquals(listOf("Morning Show", "Lunchtime News"), programmes.map { it.title })
        val morning = programmes.first()
        assertEquals(1767247200000, morning.startTimeUtcMillis) // 2026-01-01T06:00:00Z
        // Three hours apart: 1767258000000 − 1767247200000 = 10,800,000 ms.
        assertEquals(1767258000000, morning.endTimeUtcMillis) // 2026-01-01T09:00:00Z
        assertEquals("https://images.example/morning-bg.jpg?w=480", morning.posterArtUri)
        assertEquals("News and chat.", morning.description)
    }

    @Test
    fun firstSignInSyncsTheGuideOnceWhenTheAppPauses() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup runs create, start and resume, so pause below is the next valid lifecycle step.
        val controller = Robolectric.buildActivity(ITVActivity::class.java, launcher).setup()
        controller.get().javascriptBridgeSignedInStatus.signedInStatusChanged(true)
        // single() asserts that exactly one job is pending; the cleared flag below keeps a later
        // pause from scheduling another.
        controller.pause()
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertEquals(ITVEpgSyncService::class.java.name, jobs.single().service.className)
        assertFalse(app.getSharedPreferences("web_app_config_preference", 0).getBoolean("should_sync_epg_on_pause", true))
    }

    @Test
    fun aSyncForASignedOutViewerEmptiesTheGuide() {
        FirebaseUser.setITVUserId("user-1")
        // The app's receiver for this broadcast schedules the job that runSync then runs; the
        // looper must idle for the receiver to run.
        app.sendBroadcast(Intent("android.media.tv.action.INITIALIZE_PROGRAMS").setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        runSync()
        assertEquals(5, channelRows().size)

        // The same broadcast while signed out: the sync now removes every channel row, and
        // TvProvider.delete drops their programmes with them.
        FirebaseUser.setITVUserId(FirebaseUser.UNDEFINED)
        app.sendBroadcast(Intent("android.media.tv.action.INITIALIZE_PROGRAMS").setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        runSync()
        assertTrue(channelRows().isEmpty())
        // Even the service's programme getter returns nothing for a signed-out viewer.
        assertTrue(service().getProgramsForChannel(null, Channel.Builder().setDisplayName("ITV1").build(), 0, 1).isEmpty())
    }
}
