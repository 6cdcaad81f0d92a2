/*
 * Binds one ApplicationProperties object and exposes it under two contracts, the core-domain
 * interface and the configuration-package interface, so callers of either read the same values.
 */
package com.valbelio.itvplayer.app.di.usecases.configuration

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's settings, read from its properties files, under the current and the older contract.
 */
@Module
class ApplicationPropertiesModule {

    /**
     * Singleton, so the reader's properties are wrapped once for the component's life.
     */
    @Provides
    @Singleton
    fun provideApplicationProperties(appPropertiesReader: AppPropertiesReader): ApplicationProperties =
        ApplicationPropertiesImpl(appPropertiesReader)

    /**
     * Hands back the same singleton object, with no copy, typed as the configuration-package
     * interface.
     */
    @Provides
    fun provideLegacyApplicationProperties(
        applicationProperties: ApplicationProperties
    ): com.valbelio.itvplayer.configuration.ApplicationProperties = applicationProperties
}
