package com.valbelio.itvplayer.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The journey tracker that the older view models send to (top bar, template impressions; features.tracking) gets its
 * trackers at the app's start: AppsFlyer's, the one tracker of that generation, which the newer tracker's AppsFlyer
 * service also switches. (That tracker ignores all but player screens, so those view models' events reach no service.)
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class OlderJourneyTrackerJobTest {

    @Test
    fun theOlderViewModelsTrackerHoldsAppsFlyersTracker() {
        val server = StartedApp.startStandIns()
        try {
            StartedApp.startMain()
            val app = StartedApp.app
            val olderTracker = app.journeyTrackerRegistrar
            val registered = olderTracker.javaClass.getDeclaredField("registeredUserJourneyTrackers")
                .apply { isAccessible = true }.get(olderTracker) as Set<*>
            val appsFlyerTracker = ItvPlayerApplication::class.java.getDeclaredField("appsFlyerUserJourneyTracker")
                .apply { isAccessible = true }.get(app)
            assertEquals(setOf(appsFlyerTracker), registered)
        } finally {
            server.stop()
        }
    }
}
