/*
 * Provides the live channel preview settings view model to the activity component, built from the
 * persistent storage reader and writer.
 */
package com.valbelio.itvplayer.ui.di.settings

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.settings.livechannelpreview.LiveChannelPreviewSettingsViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The live channel preview settings screen's view model. */
@Module
@InstallIn(ActivityComponent::class)
class LiveChannelPreviewSettingsModule {

    /**
     * The binding has no scope, so every injection creates a separate view model. Two holders in
     * one activity never share an instance through this binding.
     */
    @Provides
    fun providesLiveChannelPreviewViewModel(
        reader: PersistentStorageReader,
        writer: PersistentStorageWriter,
    ): LiveChannelPreviewSettingsViewModel = LiveChannelPreviewSettingsViewModel(reader, writer)
}
