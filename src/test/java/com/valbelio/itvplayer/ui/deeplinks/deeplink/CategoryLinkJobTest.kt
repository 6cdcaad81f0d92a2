/*
 * Starts the stub server, gives the app a custom-scheme category link as if from outside while the
 * app is not running, and waits for the Categories page to appear. It then reads the text of that
 * page's Compose nodes. It checks that entertainment items are listed and the drama item is not.
 * ColdStartLinks builds the outside link and finds the page it opens, and the server is stopped in
 * finally whatever the outcome.
 */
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

/** A category link opens its tab when the app was not running (see [ColdStartLinks]). */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class CategoryLinkJobTest {

    @Test
    fun aCategoryLinkOpensItsTabWhenTheAppWasNotRunning() {
        val server = StartedApp.startStandIns()
        try {
            // The fragment class given is the page that must end up on screen for the link to
            // count as opened.
            val page = ColdStartLinks.pageOpenedBy(ColdStartLinks.linkFromOutside("itvplayer://open/category/entertainment"), CategoriesFragment::class.java)
            // The rows arrive after the page opens, so the test waits for a known one before
            // reading.
            StartedApp.settleUntil { composeNodes(page).any { "Teams of friends" in it.first } }
            // The first element of each node pair is its text.
            val texts = composeNodes(page).map { it.first }
            // The Quiz Hour and the New Year Comedy Gala are entertainment; Harbour Lights (drama) is not.
            assertTrue(texts.toString(), "Series 1 • Teams of friends answer for a cash prize." in texts)
            assertTrue(texts.toString(), "1h30m • Comedians see the year out." in texts)
            // Checks no item of the drama programme appears on the page.
            assertTrue(texts.toString(), texts.none { "A detective returns" in it })
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running for the
            // next test.
            server.stop()
        }
    }
}
