package com.valbelio.itvplayer.app.di.dependencies.androidlegacy

import android.content.Context
import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import com.valbelio.itvplayer.shared.infrastructure.system.storage.AndroidPrivateFileSystem
import dagger.Module
import dagger.Provides

/**
 * Android services in their middle-generation form.
 */
@Module(includes = [AppPropertiesReaderModule::class])
class AndroidLegacyModule {

    @Provides
    fun providePrivateFilesSystem(context: Context): PrivateFileSystem = AndroidPrivateFileSystem(context)
}
