/*
 * Drives the Open Measurement tracker built by the real DI module through one ad's life, from
 * session setup to completion. It judges the outcome only by the error messages the logger
 * records. An empty list means every step passed, and a single message shows that a bad script URL
 * stopped the session.
 */
package com.valbelio.itvplayer.tracking.openmeasurement

import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.app.di.tracking.openmeasurement.ViewabilityModule
import com.valbelio.itvplayer.app.threading.ProductionSchedulersApplier
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.AdComplete
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.AdStart
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.Load
import com.valbelio.itvplayer.core.model.ad.AdVerificationScript
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.ui.main.inert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpenMeasurementViewabilityTest {

    private val errors = mutableListOf<String>()
    /**
     * inert routes each Logger call to this lambda by method name; only calls named e are
     * recorded, with their second argument cast to String.
     */
    private val logger: Logger = inert { name, args -> if (name == "e") errors += args[1] as String; null }
    private val viewability = ViewabilityModule().providesOpenMeasurementTracker(
        logger, ApplicationProvider.getApplicationContext(), ProductionSchedulersApplier()
    )

    /**
     * Calls follow the tracker's session order: set up, create and start a session, then load,
     * impression, start and complete.
     */
    private fun trackAd(scriptUrl: String) = viewability.run {
        initialize()
        createSession(listOf(AdVerificationScript("vendor", scriptUrl, "params")))
        startSession()
        sendEvent(Load(ContentBreakType.MIDROLL))
        loadImpression()
        sendEvent(AdStart(30000, 1f))
        sendEvent(AdComplete())
    }

    @Test
    fun adIsTrackedFromLoadToComplete() {
        trackAd("https://verification.example/script.js")

        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun malformedScriptUrlLeavesNoSessionAndTheAdsEventsAreDropped() {
        // A string that is not a URL makes createSession fail, and exactly one error is expected,
        // so the later events are dropped without logging more.
        trackAd("not a url")

        assertEquals(1, errors.size)
        assertTrue(errors[0].startsWith("Failed to create session"))
    }
}
