/*
 * Supplies a private file system over the app Context, and LibraryProperties over the shared
 * properties reader, pulling in AppPropertiesReaderModule to get that reader.
 */
package com.valbelio.itvplayer.app.di.dependencies.androidlegacy

import android.content.Context
import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader
import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import com.valbelio.itvplayer.shared.infrastructure.system.storage.AndroidPrivateFileSystem
import com.valbelio.itvplayer.shared.properties.LibraryProperties
import dagger.Module
import dagger.Provides

/**
 * Android services in their middle-generation form.
 */
@Module(includes = [AppPropertiesReaderModule::class])
class AndroidLegacyModule {

    /**
     * Unscoped; each request builds a new AndroidPrivateFileSystem.
     */
    @Provides
    fun providePrivateFilesSystem(context: Context): PrivateFileSystem = AndroidPrivateFileSystem(context)

    /**
     * The reader is the singleton from AppPropertiesReaderModule, so every LibraryProperties reads
     * through the same reader.
     */
    @Provides
    internal fun providesLibraryProperties(appPropertiesReader: AppPropertiesReader): LibraryProperties =
        LibraryProperties(appPropertiesReader)
}
