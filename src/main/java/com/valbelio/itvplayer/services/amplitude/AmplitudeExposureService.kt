/*
 * Reports an experiment exposure to Amplitude when the app-config flag allows it. The event is
 * wrapped as a single-item request carrying the configured API key and posted on the IO
 * dispatcher.
 */
package com.valbelio.itvplayer.services.amplitude

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.services.exposure.ExposureService
import com.valbelio.itvplayer.core.model.exposure.ExposureEvent
import kotlinx.coroutines.withContext

class AmplitudeExposureService(
    private val amplitudeApi: AmplitudeApi,
    private val applicationProperties: ApplicationProperties,
    private val dispatcher: CoroutinesDispatcherProvider,
    private val appConfigFlagReader: AppConfigFlagReader
) : ExposureService {

    override suspend fun sendExposureEvent(exposureEvent: ExposureEvent) {
        // When the flag is off, the method returns before building or sending anything, so no
        // network work happens.
        if (!appConfigFlagReader.amplitudeEnabled) return

        val apiKey = applicationProperties.amplitudeApiKey

        val eventProperties = EventProperties(
            experimentKey = exposureEvent.experimentKey,
            variant = exposureEvent.variant
        )

        val eventItemBody = EventItemBody(
            userId = exposureEvent.userId,
            deviceId = exposureEvent.deviceId,
            eventType = "\$exposure",
            eventProperties = eventProperties
        )

        val eventRequestBody = EventRequestBody(
            apiKey = apiKey,
            events = listOf(eventItemBody)
        )

        // The network call runs on the IO dispatcher so it does not block the caller's thread. Any
        // exception from the API call propagates to the caller, since nothing here catches it.
        withContext(dispatcher.io()) {
            amplitudeApi.sendExposureEvent(eventRequestBody)
        }
    }

    companion object
}
