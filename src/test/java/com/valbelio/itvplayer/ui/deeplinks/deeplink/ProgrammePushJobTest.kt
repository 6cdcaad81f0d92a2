package com.valbelio.itvplayer.ui.deeplinks.deeplink

import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** A push with a programme's link, tapped when the app was not running, opens that programme's page (see [ColdStartLinks]). */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ProgrammePushJobTest {

    @Test
    fun aPushWithAProgrammeLinkOpensThatProgrammesPageWithItsEpisodes() {
        val server = StartedApp.startStandIns()
        try {
            // The stand-in catalogue's Harbour Lights by its programme id (ccid br0001).
            val link = ColdStartLinks.tapped(ColdStartLinks.receivedPush("itvplayer://open/programme/br0001"))
            val page = ColdStartLinks.pageOpenedBy(link, ProgrammeFragment::class.java)
            StartedApp.settleUntil { StartedApp.texts(page).any { "Low Water" in it.first } }
            val shown = StartedApp.texts(page).map { it.first }
            // Its synopsis (the title is in its image) and its first series' episodes.
            assertTrue(shown.toString(), "A detective returns to the fishing town she left as a girl." in shown)
            assertTrue(shown.toString(), "1. The Tide Turns" in shown && "2. Low Water" in shown)
        } finally {
            server.stop()
        }
    }
}
