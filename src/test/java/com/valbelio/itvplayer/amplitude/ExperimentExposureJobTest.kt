package com.valbelio.itvplayer.amplitude

import air.ITVMobilePlayer.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity
import com.valbelio.itvplayer.ui.subscription.SubscriptionScreens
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
import java.util.Locale

/**
 * The A/B experiments job: at its start the app fetches the user's variants from the experiment server (the Amplitude
 * Experiment stand-in, /amplitude-server/); the subscription page reads its plans placement experiment and sends that
 * experiment's exposure event, with the variant, to Amplitude's event API (its stand-in, /amplitude-api/, keeps it).
 * The treatment's own difference (the plans again below the benefits) is drawn only on the full plans page, which an
 * account without a subscription never gets (it gets the upsell sheet), so the page's view model shows what it took.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ExperimentExposureJobTest {

    @Test
    fun theSubscriptionPageTakesTheAssignedVariantAndSendsItsExposure() {
        val server = StartedApp.startStandIns()
        server.experiments().assign(PLANS_PLACEMENT, "treatment")
        try {
            val sub = openUpgrade(server)
            // The page reads the treatment the server assigned (plans above and below the benefits).
            assertTrue(SubscriptionScreens.pageModel<SubscriptionViewModel>(sub).isAbTestUpsellPlansPlacement)

            settleUntil { exposures(server).isNotEmpty() }
            val exposure = exposures(server).single()
            assertEquals("\$exposure", exposure["event_type"].asString)
            assertEquals("treatment", exposure.getAsJsonObject("event_properties")["variant"].asString)
            assertEquals(server.accountId(EMAIL), exposure["user_id"].asString)
            assertTrue(exposure.toString(), exposure["device_id"].asString.isNotBlank())
        } finally {
            server.stop()
        }
    }
}

private const val PLANS_PLACEMENT = "android-plans-above-the-fold"
private const val EMAIL = "second@example.com"

/** From the app's start, signed in, the profile menu's Upgrade to the subscription page showing its plans. */
private fun openUpgrade(server: StubServer): SubscriptionActivity {
    val main = StartedApp.startMain()
    StartedApp.signIn(main, EMAIL, "Second#Pass2")
    settle()
    val sub = SubscriptionScreens.openFromProfileMenu(main, main.getString(R.string.upgrade_to_hubplus))
    val choose = sub.getString(R.string.upsell_sheet_choose_plan, "Monthly").uppercase(Locale.ROOT)
    settleUntil { choose in shown(sub) }
    assertTrue(shown(sub).toString(), choose in shown(sub))
    return sub
}

/** The plans placement exposure events Amplitude's event API stand-in has been sent so far. */
private fun exposures(server: StubServer): List<JsonObject> =
    JsonParser.parseString(URL(server.url("/amplitude-api/")).readText()).asJsonObject.getAsJsonArray("events")
        .flatMap { it.asJsonObject.getAsJsonArray("events") }.map { it.asJsonObject }
        .filter { it.getAsJsonObject("event_properties")["flag_key"].asString == PLANS_PLACEMENT }
