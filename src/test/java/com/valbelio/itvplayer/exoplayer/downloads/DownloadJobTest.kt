package com.valbelio.itvplayer.exoplayer.downloads

import air.ITVMobilePlayer.R
import android.os.Environment
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.offline.Download
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Downloads, from the programme page's download button (unpaid: DownloadUpsellJobTest). Entitled by the test's own call on the entitlements stand-in: the attempt's checks pass (the download playlist from
 * the playlist stand-in, its offline licence from the licence stand-in through the device's DRM, DrmOnDevice), the
 * download runs in ItvDownloadService (started as the app starts it; Robolectric runs no service by itself, so the
 * test hands each start to it as a device would) from the manifest and segments of the media stand-in, and shows in
 * My ITVX's Downloads tab; removing it there (its button, then Yes) removes it from the tab and from the service.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp", shadows = [DrmOnDevice::class])
@LazyApplication(LazyLoad.ON)
class DownloadJobTest {

    /** How many of the app's service starts have been handed on, and the download service they started. */
    private var carried = 0
    private var service: ServiceController<ItvDownloadService>? = null

    /** Hands each start of ItvDownloadService since the last call to the service, as the system does. */
    private fun carryServiceStarts() {
        val started = shadowOf(StartedApp.app).allStartedServices
        while (carried < started.size) {
            val intent = started[carried++]
            if (intent.component?.className != ItvDownloadService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(ItvDownloadService::class.java, intent).create().also { service = it }
            controller.get().onStartCommand(intent, 0, carried)
        }
    }

    /** The downloads the service's download manager holds (id to state). */
    private fun serviceDownloads(): Map<String, Int> {
        val manager = service?.get()?.internalDownloadManager ?: return emptyMap()
        return manager.downloadIndex.getDownloads().use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.download else null }.associate { it.request.id to it.state }
        }
    }

    @Test
    fun entitledADownloadRunsInTheServiceShowsInMyItvxAndIsRemoved() {
        val server = StartedApp.startStandIns()
        server.entitlements().entitle("second@example.com")
        try {
            val main = StartedApp.startMain()
            // The device has room for the download (Robolectric's storage has no free blocks unless told).
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 4_000_000, 4_000_000)
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            settle()
            val page = openProgrammePage(main, "ep2101")
            StartedApp.click(page, "Download")
            settleUntil(600) { carryServiceStarts(); serviceDownloads().values.any { it == Download.STATE_COMPLETED } }
            assertEquals(null, shadowOf(main).peekNextStartedActivity())
            val downloads = serviceDownloads()
            assertEquals(downloads.toString(), listOf(Download.STATE_COMPLETED), downloads.values.toList())
            assertEquals(listOf("10a3003a0001-001"), DrmOnDevice.storedLicences())

            // My ITVX's Downloads tab lists it.
            main.findViewById<View>(R.id.myItvxFragment)!!.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val myItvx = navHost.childFragmentManager.primaryNavigationFragment as ItvxMyItvxFragment
            StartedApp.composeNodes(myItvx.requireView())
            StartedApp.click(myItvx.requireView(), MyItvxTab.Downloads.title)
            settleUntil { StartedApp.composeNodes(myItvx.requireView()).any { it.first == "Northern Kitchens" } }
            val title = StartedApp.composeNodes(myItvx.requireView()).first { it.first == "Northern Kitchens" }.second
            StartedApp.saveScreen(main.window.decorView, "phone-downloads")

            // Its button asks to remove it; Yes removes it from the tab and from the service.
            val button = title.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            val before = ShadowDialog.getLatestDialog()
            button.config[SemanticsActions.OnClick].action!!.invoke()
            settleUntil { ShadowDialog.getLatestDialog() !== before }
            StartedApp.click(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.dialog_confirm_deletion))
            settleUntil { carryServiceStarts(); serviceDownloads().isEmpty() }
            assertEquals(emptyMap<String, Int>(), serviceDownloads())
            settleUntil { StartedApp.composeNodes(myItvx.requireView()).none { it.first == "Northern Kitchens" } }
            assertTrue(StartedApp.composeNodes(myItvx.requireView()).none { it.first == "Northern Kitchens" })
        } finally {
            server.stop()
        }
    }

    companion object {
        /** The programme page of episode [ccid], opened as the app opens an episode, with its download button shown. */
        fun openProgrammePage(main: MainActivity, ccid: String): android.view.View {
            generateSequence { shadowOf(main).nextStartedActivity }.count()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            main.navigator.openProgrammePage(ccid)
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            settleUntil { StartedApp.texts(page).any { it.first == "Download" } }
            return page
        }
    }
}
