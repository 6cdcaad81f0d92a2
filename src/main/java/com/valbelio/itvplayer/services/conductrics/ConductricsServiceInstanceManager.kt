/*
 * Holds the Conductrics service only while the checker reports it enabled.
 * reviewInstanceAvailability re-evaluates the checker and then sets or clears the instance.
 * getInstance returns null until a review has found the service enabled.
 */
package com.valbelio.itvplayer.services.conductrics

import com.valbelio.itvplayer.serviceenabler.ServiceChecker
import com.valbelio.itvplayer.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.services.ConductricsService

class ConductricsServiceInstanceManager(
    private val conductricsService: ConductricsService,
    private val conductricsServiceChecker: ServiceChecker
) : ServiceInstanceManager<ConductricsService>() {

    private var instance: ConductricsService? = null

    override fun getInstance(): ConductricsService? = instance

    override suspend fun reviewInstanceAvailability() {
        instance = if (conductricsServiceChecker.isServiceEnabled() == true) conductricsService else null
    }
}
