/*
 * Groups the app's start-up work. initialize runs four initializers in a fixed order, and the two
 * register methods pass loggers and user journey trackers on to their registrars.
 */
package com.valbelio.itvplayer

import com.valbelio.itvplayer.configuration.RemoteConfigInitializer
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.UserTrackerRegistrar
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.logging.LoggerRegistrar
import com.valbelio.itvplayer.infrastructure.networking.CookieManagerInitializer
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer

class ApplicationInitializer(
    private val loggerRegistrar: LoggerRegistrar,
    private val userTrackerRegistrar: UserTrackerRegistrar,
    private val cookieManagerInitializer: CookieManagerInitializer,
    private val advertisingIdInitializer: AdvertisingIdInitializer,
    private val viewabilityInitializer: ViewabilityInitializer,
    private val remoteConfigInitializer: RemoteConfigInitializer
) {

    /**
     * The steps run one after another: advertising id, cookies, viewability, then remote config.
     * If one step throws, the later steps are skipped.
     */
    fun initialize() {
        advertisingIdInitializer.initialize()
        cookieManagerInitializer.initialize()
        viewabilityInitializer.initialize()
        remoteConfigInitializer.initialize()
    }

    /**
     * The spread operator passes the vararg array on with the same count and order, so a call with
     * no loggers forwards an empty array.
     */
    fun registerLoggers(vararg loggers: Logger) {
        loggerRegistrar.register(*loggers)
    }

    /**
     * Trackers are forwarded the same way as loggers, in the order given.
     */
    fun registerUserJourneyTrackers(vararg userJourneyTrackers: UserJourneyTracker) {
        userTrackerRegistrar.register(*userJourneyTrackers)
    }
}
