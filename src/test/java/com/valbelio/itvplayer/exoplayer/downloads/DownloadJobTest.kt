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

    private val device = DownloadServiceDriver()

    @Test
    fun entitledADownloadRunsInTheServiceShowsInMyItvxAndIsRemoved() {
        val server = StartedApp.startStandIns()
        server.entitlements().entitle("second@example.com")
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            settle()
            downloadFromProgrammePage(main, device, "ep2101")
            assertEquals(null, shadowOf(main).peekNextStartedActivity())
            val downloads = device.downloads()
            assertEquals(downloads.toString(), listOf(Download.STATE_COMPLETED), downloads.values.toList())
            assertEquals(listOf("10a3003a0001-001"), DrmOnDevice.storedLicences())

            // My ITVX's Downloads tab lists it.
            val myItvx = openDownloadsTab(main)
            settleUntil { StartedApp.composeNodes(myItvx.requireView()).any { it.first == "Northern Kitchens" } }
            val title = StartedApp.composeNodes(myItvx.requireView()).first { it.first == "Northern Kitchens" }.second
            StartedApp.saveScreen(main.window.decorView, "phone-downloads")

            // Its button asks to remove it; Yes removes it from the tab and from the service.
            val button = title.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            val before = ShadowDialog.getLatestDialog()
            button.config[SemanticsActions.OnClick].action!!.invoke()
            settleUntil { ShadowDialog.getLatestDialog() !== before }
            StartedApp.click(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.dialog_confirm_deletion))
            settleUntil { device.carryServiceStarts(); device.downloads().isEmpty() }
            assertEquals(emptyMap<String, Int>(), device.downloads())
            settleUntil { StartedApp.composeNodes(myItvx.requireView()).none { it.first == "Northern Kitchens" } }
            assertTrue(StartedApp.composeNodes(myItvx.requireView()).none { it.first == "Northern Kitchens" })
        } finally {
            server.stop()
        }
    }

    companion object {
        /**
         * Downloads episode [ccid] from its programme page's download button (the device given room for it:
         * Robolectric's storage has no free blocks unless told), until [device]'s service has completed it.
         */
        fun downloadFromProgrammePage(main: MainActivity, device: DownloadServiceDriver, ccid: String) {
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 4_000_000, 4_000_000)
            StartedApp.click(openProgrammePage(main, ccid), "Download")
            settleUntil(600) { device.carryServiceStarts(); device.downloads().values.any { it == Download.STATE_COMPLETED } }
        }

        /** My ITVX, from its tab, on its Downloads tab. */
        fun openDownloadsTab(main: MainActivity): ItvxMyItvxFragment {
            main.findViewById<View>(R.id.myItvxFragment)!!.performClick()
            settle()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val myItvx = navHost.childFragmentManager.primaryNavigationFragment as ItvxMyItvxFragment
            StartedApp.composeNodes(myItvx.requireView())
            StartedApp.click(myItvx.requireView(), MyItvxTab.Downloads.title)
            return myItvx
        }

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
