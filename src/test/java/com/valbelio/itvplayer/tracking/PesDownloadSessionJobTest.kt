package com.valbelio.itvplayer.tracking

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.exoplayer.downloads.DownloadJobTest
import com.valbelio.itvplayer.exoplayer.downloads.DownloadServiceDriver
import com.valbelio.itvplayer.exoplayer.downloads.DrmOnDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Playing a download offline and stopping it: entitled by the test's own call, the user downloads an episode (as
 * DownloadJobTest does), plays it from My ITVX's Downloads tab and closes the player from its controls. The playback
 * events of a download are kept on the device, not sent as they happen; closing saves the session and enqueues
 * PesDownloadSessionUploadWorker, which WorkManager runs once the device is online and which posts the session to the
 * playback event service's stand-in (/pes/ batch): the session's events from its open (a downloaded programme's
 * playback) to its stop (closed by the user), read back from the stand-in.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp", shadows = [DrmOnDevice::class])
@LazyApplication(LazyLoad.ON)
class PesDownloadSessionJobTest {

    @Test
    fun playingADownloadAndStoppingItUploadsItsSession() {
        val server = StartedApp.startStandIns()
        server.entitlements().entitle("second@example.com")
        val device = DownloadServiceDriver()
        try {
            // On a device an application's process is named after its package unless its manifest names another;
            // Robolectric leaves the name unset, and WorkManager runs work only in the app's default process.
            val main = StartedApp.startMain { app -> app.applicationInfo.processName = app.packageName }
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            settle()
            DownloadJobTest.downloadFromProgrammePage(main, device, "ep2101")
            val myItvx = DownloadJobTest.openDownloadsTab(main)
            settleUntil { StartedApp.composeNodes(myItvx.requireView()).any { it.first == "Northern Kitchens" } }
            generateSequence { shadowOf(main).nextStartedActivity }.count()

            // The download plays from its row in the Downloads tab.
            val title = StartedApp.composeNodes(myItvx.requireView()).first { it.first == "Northern Kitchens" }.second
            press(title)
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            val intent = shadowOf(main).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val player = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<ComponentActivity>, intent).setup()
            settle(50)
            assertEquals(listOf<Any>(), server.pes().sessions())

            // The user stops it: the controls' exit button.
            val screen = player.get().window.decorView
            press(StartedApp.composeNodes(screen).last { it.first == player.get().getString(R.string.talkback_player_controls) }.second)
            settleUntil(20) { StartedApp.composeNodes(screen).any { it.first.startsWith("Exit player") } }
            press(StartedApp.composeNodes(screen).last { it.first.startsWith("Exit player") }.second)
            settleUntil { player.get().isFinishing }
            player.pause().stop().destroy()

            // The device is online (a validated Wi-Fi network with internet access), so WorkManager runs the upload.
            val connectivity = StartedApp.app.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            settleUntil { server.pes().sessions().isNotEmpty() }

            val sessions = server.pes().sessions()
            assertEquals(sessions.toString(), 1, sessions.size)
            @Suppress("UNCHECKED_CAST")
            val events = sessions[0]["events"] as List<Map<String, Any?>>
            assertEquals(setOf("10a3003a0001-001"), events.map { it["content"] }.toSet())
            assertEquals(1, events.map { it["instance"] }.toSet().size)
            assertEquals("open", events.first()["type"])
            assertEquals("dvod", events.first()["playbackType"])
            assertEquals("x-stop", events.last()["type"])
            assertEquals("CLOSE", (events.last()["data"] as Map<*, *>)["interactType"])
        } finally {
            server.stop()
        }
    }

    /** Clicks [node] (or the nearest clickable around it). */
    private fun press(node: androidx.compose.ui.semantics.SemanticsNode) {
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
    }
}
