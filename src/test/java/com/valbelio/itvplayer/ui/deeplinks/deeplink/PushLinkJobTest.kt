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

/** A push with a link, tapped when the app was not running, opens that page (see [ColdStartLinks]); the push service hears of it. */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class PushLinkJobTest {

    @Test
    fun aPushWithANewAndNextLinkOpensThatPageOnItsCategoryWhenTappedAndTheServiceHearsOfIt() {
        val server = StartedApp.startStandIns()
        try {
            // A push with a link to New & Next's factual tab, named as the web names it (lower case).
            val shown = ColdStartLinks.receivedPush("https://www.drarito.com/watch/upcoming/categories/factual")
            assertEquals("New series on the way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // The push service's stand-in is told of the push as received (the user taps it later), then as opened.
            StartedApp.settleUntil { pushEvents(server).isNotEmpty() }
            val link = ColdStartLinks.tapped(shown)
            StartedApp.settleUntil { pushEvents(server).size >= 2 }
            assertEquals(
                listOf("received", "opened").map { mapOf("messageId" to 7, "deliveryId" to "delivery-7", "action" to it) },
                pushEvents(server),
            )
            assertEquals(DeepLinkActivity::class.java.name, link.component?.className)
            assertEquals("https://www.drarito.com/watch/upcoming/categories/factual", link.dataString)

            val page = ColdStartLinks.pageOpenedBy(link, NewAndNextFragment::class.java)
            StartedApp.settleUntil { "Northern Kitchens series 2" in composeNodes(page).map { it.first } }
            val texts = composeNodes(page).map { it.first }
            // The Factual tab selected: the stand-in's factual programme coming soon, not its drama.
            assertTrue(texts.toString(), "Harbour Lights series 3" !in texts)
        } finally {
            server.stop()
        }
    }

    /** The push events the Torvaria stand-in has been sent, in order. */
    private fun pushEvents(server: StubServer): List<Map<String, Any>> =
        JsonParser.parseString(URL(server.url("/torvaria/")).readText()).asJsonObject.getAsJsonArray("events").map { event ->
            event.asJsonObject.let {
                mapOf("messageId" to it["messageId"].asInt, "deliveryId" to it["deliveryId"].asString, "action" to it["action"].asString)
            }
        }
}
