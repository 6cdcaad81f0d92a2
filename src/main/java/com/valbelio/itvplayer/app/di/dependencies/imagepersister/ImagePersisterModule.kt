package com.valbelio.itvplayer.app.di.dependencies.imagepersister

import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.imagepersister.DownloadsImagePersisterImpl
import com.valbelio.itvplayer.imagepersister.ImagePersister
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One store of the downloads' images for the process: the bitmaps cached before a download starts
 * are the ones it writes.
 */
@Module
@InstallIn(SingletonComponent::class)
class ImagePersisterModule {

    @Provides
    @Singleton
    internal fun provideImagePersister(
        fileSystem: PrivateFileSystem,
        schedulersApplier: SchedulersApplier,
        logger: Logger
    ): ImagePersister = DownloadsImagePersisterImpl(fileSystem, schedulersApplier, logger)
}
