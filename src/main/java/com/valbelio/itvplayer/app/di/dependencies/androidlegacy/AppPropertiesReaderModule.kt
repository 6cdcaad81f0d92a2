package com.valbelio.itvplayer.app.di.dependencies.androidlegacy

import android.content.Context
import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.shared.properties.AssetsPropertiesReader
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import properties.AppProperties

/**
 * Reads the properties files under assets for this build type (release, as BuildInformationImpl
 * reports), with the staging file when the dev flag asks for it. The one reader is also the one
 * AppProperties reads through (the Cast framework's options provider), from the moment it is made.
 */
@Module
class AppPropertiesReaderModule {

    @Provides
    @Singleton
    internal fun provideAppPropertiesReader(context: Context, devFlagsProvider: DevFlagsProvider): AppPropertiesReader =
        AssetsPropertiesReader(BUILD_TYPE, context, devFlagsProvider).also(AppProperties.getInstance()::setReader)

    @Provides
    internal fun provideLegacyAppPropertiesReader(
        reader: AppPropertiesReader
    ): com.valbelio.itvplayer.configuration.AppPropertiesReader = reader

    private companion object {
        const val BUILD_TYPE = "release"
    }
}
