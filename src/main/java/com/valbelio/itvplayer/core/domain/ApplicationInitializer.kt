/*
 * Starts the app's services at launch and hands loggers to the registrar; initialize makes its
 * calls in a fixed order and returns after the last one.
 */
package com.valbelio.itvplayer.core.domain

import com.valbelio.itvplayer.core.domain.configuration.RemoteConfigInitializer
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer
import com.valbelio.itvplayer.core.domain.uniqueappid.UniqueAppIdProvider
import com.valbelio.itvplayer.infrastructure.logging.LoggerRegistrar

/**
 * Runs the start-up initializers of the app and registers its loggers.
 */
class ApplicationInitializer(
    private val loggerRegistrar: LoggerRegistrar,
    private val advertisingIdInitializer: AdvertisingIdInitializer,
    private val viewabilityInitializer: ViewabilityInitializer,
    private val remoteConfigInitializer: RemoteConfigInitializer,
    private val uniqueAppIdProvider: UniqueAppIdProvider
) {

    fun initialize() {
        // Makes sure an app id exists before the other initializers run; the returned id is not
        // used here.
        uniqueAppIdProvider.getOrCreateAppId()
        advertisingIdInitializer.initialize()
        viewabilityInitializer.initialize()
        remoteConfigInitializer.initialize()
    }

    fun registerLoggers(vararg loggers: Logger) {
        // Forwards the loggers unchanged; the registrar decides where they go.
        loggerRegistrar.register(*loggers)
    }
}
