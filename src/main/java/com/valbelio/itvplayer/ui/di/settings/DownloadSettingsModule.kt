/*
 * Builds PlaybackSettingsViewModel for the Dagger graph from the persistent storage reader and
 * writer, which the graph must provide.
 */
package com.valbelio.itvplayer.ui.di.settings

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsViewModel
import dagger.Module
import dagger.Provides

@Module
internal class DownloadSettingsModule {

    /**
     * Unscoped, so each injection gets a new instance; it goes to no ViewModel map.
     */
    @Provides
    fun providePlaybackSettingsViewModel(
        persistentStorageReader: PersistentStorageReader,
        persistentStorageWriter: PersistentStorageWriter,
    ): PlaybackSettingsViewModel {
        return PlaybackSettingsViewModel(persistentStorageReader, persistentStorageWriter)
    }
}
