package com.valbelio.itvplayer.amplitude

import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class AmplitudeModule {

    /** One manager, so every user of the experiments sees the same started wrapper. */
    @Provides
    @Singleton
    fun provideAmplitudeInstanceManager(
        wrapper: AmplitudeWrapper,
        reader: AppConfigFlagReader,
        logger: Logger,
    ): ServiceInstanceManager<AmplitudeWrapper> = AmplitudeInstanceManager(wrapper, reader, logger)

    @Provides
    fun providesAmplitudeExperimentProvider(
        manager: ServiceInstanceManager<AmplitudeWrapper>,
        scope: CoroutineScope,
    ): AmplitudeExperimentProvider = AmplitudeExperimentProvider(manager, scope)

    /** The experiments the screens read are Amplitude's. */
    @Provides
    fun provideExperimentProvider(provider: AmplitudeExperimentProvider): ExperimentProvider = provider

    /**
     * Starts the experiments client when activated while the app config enables Amplitude, and
     * stops it when deactivated; the wrapper is given out only while started.
     */
    private class AmplitudeInstanceManager(
        private val wrapper: AmplitudeWrapper,
        private val reader: AppConfigFlagReader,
        private val logger: Logger,
    ) : ServiceInstanceManager<AmplitudeWrapper>() {

        private var instance: AmplitudeWrapper? = null

        @Synchronized
        override fun activate() {
            if (instance != null || !reader.amplitudeEnabled) return
            logger.d(TAG, "Starting Amplitude experiments")
            wrapper.start()
            instance = wrapper
        }

        @Synchronized
        override fun deactivate() {
            if (instance == null) return
            logger.d(TAG, "Stopping Amplitude experiments")
            wrapper.stop()
            instance = null
        }

        override fun setDeviceId(clientId: String) {
            // The experiments user takes the app's own unique id.
        }

        override fun getInstance(): AmplitudeWrapper? = instance
    }

    private companion object {
        const val TAG = "AmplitudeModule"
    }
}
