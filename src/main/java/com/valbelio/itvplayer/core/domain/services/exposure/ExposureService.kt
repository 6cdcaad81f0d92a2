/*
 * Sends an exposure event and returns nothing.
 */
package com.valbelio.itvplayer.core.domain.services.exposure

import com.valbelio.itvplayer.core.model.exposure.ExposureEvent

interface ExposureService {
    suspend fun sendExposureEvent(exposureEvent: ExposureEvent)
}
