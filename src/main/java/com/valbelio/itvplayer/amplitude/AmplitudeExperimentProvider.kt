/*
 * Implements ExperimentProvider with the AmplitudeWrapper held by a ServiceInstanceManager,
 * looking the instance up on every call. When getInstance() returns null, fetchVariant returns
 * null and the exposure event is dropped.
 */
package com.valbelio.itvplayer.amplitude

import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentVariant
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.core.model.abtesting.ExperimentFlag

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AmplitudeExperimentProvider @Inject constructor(
    private val amplitudeInstanceManager: ServiceInstanceManager<AmplitudeWrapper>,
    private val appScope: CoroutineScope
) : ExperimentProvider {

    override fun fetchVariant(experimentFlag: ExperimentFlag): ExperimentVariant? =
        amplitudeInstanceManager.getInstance()?.fetchVariant(experimentFlag)

    override fun sendExposureEvent(experimentFlag: ExperimentFlag) {
        // Sending runs in appScope so the caller returns at once; the instance is looked up inside
        // the coroutine, not at call time.
        appScope.launch {
            amplitudeInstanceManager.getInstance()?.sendExposureEvent(experimentFlag)
        }
    }
}
