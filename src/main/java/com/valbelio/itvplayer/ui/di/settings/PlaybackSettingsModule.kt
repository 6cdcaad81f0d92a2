/*
 * Supplies the playback settings view model to Dagger. It builds the view model directly from the
 * persistent storage reader and writer that the graph already provides.
 */
package com.valbelio.itvplayer.ui.di.settings

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.settings.playback.PlaybackSettingsViewModel
import dagger.Module
import dagger.Provides

/**
 * Provides the PlaybackSettingsViewModel built from the persistent storage reader and writer.
 */
@Module
class PlaybackSettingsModule {

    /**
     * This method is unscoped, so every injection request constructs a fresh view model.
     */
    @Provides
    fun providePlaybackSettingsViewModel(
        persistentStorageReader: PersistentStorageReader,
        persistentStorageWriter: PersistentStorageWriter
    ) = PlaybackSettingsViewModel(persistentStorageReader, persistentStorageWriter)
}
