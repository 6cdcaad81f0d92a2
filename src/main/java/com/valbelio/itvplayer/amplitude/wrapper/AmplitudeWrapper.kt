/*
 * Wraps the Amplitude Experiment SDK so the app can read A/B test variants and report exposures.
 * start initializes a client and waits up to three seconds for variants for the current user and
 * device before storing it. fetchVariant reads from that stored client and keeps only values the
 * flag declares. sendExposureEvent resolves the variant and reports it through ExposureService,
 * because automatic exposure tracking is turned off. Lookups return null until start has run and
 * again after stop.
 */
package com.valbelio.itvplayer.amplitude.wrapper

import android.app.Application

import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.amplitude.experiment.ExperimentUser
import com.valbelio.itvplayer.core.domain.buildinfo.BuildInformation
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentVariant
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.exposure.ExposureService
import com.valbelio.itvplayer.core.model.abtesting.ExperimentFlag
import com.valbelio.itvplayer.core.model.exposure.ExposureEvent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AmplitudeWrapper @Inject constructor(
    private val application: Application,
    private val applicationProperties: ApplicationProperties,
    private val storageReader: PersistentStorageReader,
    private val userRepository: UserRepository,
    private val exposureService: ExposureService,
    private val buildInformation: BuildInformation
) {

    private var experimentClient: ExperimentClient? = null

    /**
     * Uses the current repository user's id, which is null when no user is held, the persisted
     * unique app id as the device id, and the version name as an "AppVersion" property.
     */
    private fun buildExperimentUser(): ExperimentUser {
        return ExperimentUser.builder()
            .userId(userRepository.user?.id)
            .deviceId(storageReader.getUniqueAppId())
            .userProperty(
                "AppVersion", buildInformation.versionName
            )
            .build()
    }

    fun start() {
        val amplitudeDeploymentKey = applicationProperties.amplitudeDeploymentKey
        val config = ExperimentConfig.builder()
            .serverUrl(applicationProperties.amplitudeServerUrl)
            .automaticExposureTracking(false) // Exposure events are sent explicitly via sendExposureEvent.
            .build()

        val client = Experiment.initialize(application, amplitudeDeploymentKey, config)
        val experimentUser = buildExperimentUser()

        try {
            // get blocks the calling thread for at most 3 seconds waiting on the fetch.
            client.fetch(experimentUser).get(3, TimeUnit.SECONDS)
        } catch (e: Exception) {
            // Fetch failures, including timeouts, are ignored; the client is kept either way.
        }

        // Assigned only after the fetch attempt, so fetchVariant keeps returning null while start
        // is still running.
        experimentClient = client
    }

    suspend fun sendExposureEvent(experiment: ExperimentFlag) {
        // Null when no client is held or the value isn't declared by the flag; checkNotNull below
        // then throws IllegalStateException inside the try, so the failure is logged and no event
        // is sent.
        val variantValue = fetchVariant(experiment)?.value
        val userId = userRepository.user?.id ?: ""
        // A whole user is built here only to read its device id.
        val deviceId = buildExperimentUser().deviceId ?: ""

        try {
            exposureService.sendExposureEvent(
                ExposureEvent(
                    userId = userId,
                    deviceId = deviceId,
                    experimentKey = experiment.key,
                    variant = checkNotNull(variantValue)
                )
            )
        } catch (e: Exception) {
            DebugLog.e("AmplitudeWrapper", "Failed sendExposureEvent: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Null when no client is held or when the SDK value is not among flagKey.variants; for
     * example, a value of "treatment" on a flag that lists only "control" yields null.
     */
    fun fetchVariant(flagKey: ExperimentFlag): ExperimentVariant? {
        return experimentClient
            ?.variant(flagKey.key)
            ?.let {
                ExperimentVariant(it.value, it.payload)
            }?.takeIf {
                it.value in flagKey.variants
            }
    }

    /**
     * Only drops the reference, so fetchVariant returns null until start is called again.
     */
    fun stop() {
        experimentClient = null
    }

    companion object
}
