/*
 * Signs in without the entitle call DownloadJobTest makes, presses Download on the page opened by
 * DownloadJobTest.openProgrammePage, and expects the subscription screen to open and
 * ItvDownloadService never to start.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Downloading unpaid (the entitlements stand-in has no purchase for the account): the programme page's download
 * button starts the download attempt, whose premium check sends the user to the subscription screen; no download
 * service is started.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class DownloadUpsellJobTest {

    @Test
    fun unpaidTheDownloadButtonOpensTheSubscriptionScreen() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            settle()
            val page = DownloadJobTest.openProgrammePage(main, "ep2101")
            StartedApp.click(page, "Download")
            // openProgrammePage drains earlier activity starts, so the first start recorded after
            // the click is the one compared below.
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            val services = shadowOf(StartedApp.app).allStartedServices.map { it.component?.className }
            // allStartedServices holds every service start the app made; on failure the message
            // shows that list.
            assertTrue(services.toString(), ItvDownloadService::class.java.name !in services)
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running for later
            // tests.
            server.stop()
        }
    }
}
