package com.valbelio.itvplayer.amplitude

import air.ITVMobilePlayer.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.itvx.port.described
import com.valbelio.itvplayer.ui.main.itvx.port.playTheTideTurns
import com.valbelio.itvplayer.ui.main.itvx.port.playerView
import com.valbelio.itvplayer.ui.main.itvx.port.settleUntilFound
import com.valbelio.itvplayer.ui.main.itvx.port.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import stubserver.StubServer
import java.net.URL

/**
 * The A/B experiments job: at its start the app fetches the user's variants from the experiment server (the Amplitude
 * Experiment stand-in, /amplitude-server/). The player reads the in-ad upsell button experiment when an ad starts: in
 * its treatment the controls shown over the episode's pre-roll (played as PreRollJobTest plays it) offer the
 * subscription, which its control offers only after the break. Showing them sends the experiment's exposure event,
 * with the variant, to Amplitude's event API (its stand-in, /amplitude-api/, keeps it).
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class ExperimentExposureJobTest {

    @Test
    fun theAdsControlsTakeTheAssignedVariantAndSendItsExposure() {
        val server = StartedApp.startStandIns()
        server.experiments().assign(IN_AD_UPSELL_BUTTON, "treatment")
        try {
            val player = playTheTideTurns()
            val screen = player.window.decorView
            settleUntilFound { playerView(screen)?.player?.takeIf { it.currentMediaItem != null } }
            val ad = player.getString(R.string.player_ad_lozenge_label_ad)
            val controls = player.getString(R.string.talkback_player_controls)
            settleUntil { described(screen).containsAll(listOf(ad, controls)) }
            tap(screen, controls)
            val subscribe = player.getString(R.string.player_button_subscribe)
            settleUntil { described(screen).any { it.startsWith(subscribe) } }
            // The ad still plays, and the controls over it offer the subscription.
            assertTrue(described(screen).toString(), described(screen).contains(ad) && described(screen).any { it.startsWith(subscribe) })

            settleUntil { exposures(server).isNotEmpty() }
            val exposure = exposures(server).first()
            assertEquals("\$exposure", exposure["event_type"].asString)
            assertEquals("treatment", exposure.getAsJsonObject("event_properties")["variant"].asString)
            assertEquals(server.accountId("viewer@example.com"), exposure["user_id"].asString)
        } finally {
            server.stop()
        }
    }
}

private const val IN_AD_UPSELL_BUTTON = "android-stream-ad-free-button"

/** The in-ad upsell button's exposure events Amplitude's event API stand-in has been sent so far. */
private fun exposures(server: StubServer): List<JsonObject> =
    JsonParser.parseString(URL(server.url("/amplitude-api/")).readText()).asJsonObject.getAsJsonArray("events")
        .flatMap { it.asJsonObject.getAsJsonArray("events") }.map { it.asJsonObject }
        .filter { it.getAsJsonObject("event_properties")["flag_key"].asString == IN_AD_UPSELL_BUTTON }
