package com.valbelio.itvplayer.ui.deeplinks.deeplink

import air.ITVMobilePlayer.R
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.notifications.messaging.NotificationActivity
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingService
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment
import com.valbelio.itvplayer.ui.main.itvx.port.NewAndNextFragment
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.StubServer
import java.net.URL

/** An episode link opens its programme page when the app was not running (see [ColdStartLinks]). */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class DeepLinkJobTest {

    @Test
    fun anEpisodeLinkOpensItsProgrammePageWhenTheAppWasNotRunning() {
        val server = StartedApp.startStandIns()
        try {
            // The first episode (ccid ep0101) of the stand-in catalogue's Harbour Lights.
            val page = ColdStartLinks.pageOpenedBy(ColdStartLinks.linkFromOutside("itvplayer://open/episode/ep0101"), ProgrammeFragment::class.java)
            // The page's view exists before its episode list has arrived. Waiting for "Low Water",
            // the second episode's title, means the series list has loaded before the texts are
            // read once for all the checks.
            StartedApp.settleUntil { StartedApp.texts(page).any { "Low Water" in it.first } }
            val shown = StartedApp.texts(page).map { it.first }
            // The programme's page on that episode: its synopsis (the title is in its image), the episode in the hero,
            // its series' episodes.
            assertTrue(shown.toString(), "A detective returns to the fishing town she left as a girl." in shown)
            // The hero shows the linked episode as "S1 E1 - " followed by its title in upper case.
            // That ties the page to the first episode, not just to its programme.
            assertTrue(shown.toString(), "S1 E1 - THE TIDE TURNS" in shown)
            // Both numbered rows must be present, so the series' episodes are listed and not only
            // the linked one.
            assertTrue(shown.toString(), "1. The Tide Turns" in shown && "2. Low Water" in shown)
        } finally {
            server.stop()
        }
    }
}
