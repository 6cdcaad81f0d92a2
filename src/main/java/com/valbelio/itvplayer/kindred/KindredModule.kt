package com.valbelio.itvplayer.kindred

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/** Kindred's accessibility service, given out only while the tracking services reviewer has it on. */
@Module
@InstallIn(SingletonComponent::class)
class KindredModule {

    /** One manager, so the reviewer's switch holds for every user. */
    @Provides
    @Singleton
    fun provideKindredInstanceManager(
        service: KindredAccessibilityService,
    ): ServiceInstanceManager<KindredAccessibilityService> = object : ServiceInstanceManager<KindredAccessibilityService>() {
        private var instance: KindredAccessibilityService? = null

        override fun activate() {
            instance = service
        }

        override fun deactivate() {
            instance = null
        }

        override fun setDeviceId(clientId: String) {
            // Kindred keeps no device id of ours.
        }

        override fun getInstance(): KindredAccessibilityService? = instance
    }

    /** Whether Kindred runs, read from app config; the kindred banner asks it by this name. */
    @Provides
    @Named("KINDRED_SERVICE")
    fun provideKindredServiceChecker(appConfigFlagReader: AppConfigFlagReader): ServiceChecker =
        KindredServiceChecker(appConfigFlagReader)
}
