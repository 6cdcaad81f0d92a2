package com.valbelio.itvplayer.app.di.usecases.features

import com.valbelio.itvplayer.core.domain.content.ContentInfoCreator
import com.valbelio.itvplayer.core.domain.content.ContentInfoCreatorImpl
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreatorImpl
import com.valbelio.itvplayer.tracking.pes.SessionInformation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * How playback requests are built: the content info shown for an item, and the request that
 * carries it with the PES session and the stored playback preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
class PlaybackModule {

    @Provides
    internal fun provideContentInfoCreator(): ContentInfoCreator = ContentInfoCreatorImpl()

    @Provides
    internal fun providePlaybackRequestCreator(
        contentInfoCreator: ContentInfoCreator,
        sessionInformation: SessionInformation,
        persistentStorageReader: PersistentStorageReader,
    ): PlaybackRequestCreator =
        PlaybackRequestCreatorImpl(contentInfoCreator, sessionInformation, persistentStorageReader)
}
