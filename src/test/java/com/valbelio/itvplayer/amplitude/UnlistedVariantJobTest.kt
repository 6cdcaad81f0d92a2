package com.valbelio.itvplayer.amplitude

import com.google.gson.JsonObject
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel
import com.valbelio.itvplayer.ui.subscription.SubscriptionScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The experiments' rule that a variant the app's experiment does not list counts as none (AmplitudeWrapper): the
 * subscription page takes its default path and no exposure event is sent (ExperimentExposureJobTest's job otherwise).
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class UnlistedVariantJobTest {

    @Test
    fun aVariantTheExperimentDoesNotListIsNoVariantAndSendsNoExposure() {
        val server = StartedApp.startStandIns()
        server.experiments().assign(PLANS_PLACEMENT, "banner")
        try {
            val sub = openUpgrade(server)
            settle(30)
            // The app counts a value its experiment does not list as none: the page takes its default path, and
            // with no variant to report no exposure event is sent.
            assertFalse(SubscriptionScreens.pageModel<SubscriptionViewModel>(sub).isAbTestUpsellPlansPlacement)
            assertEquals(listOf<JsonObject>(), exposures(server))
        } finally {
            server.stop()
        }
    }
}
