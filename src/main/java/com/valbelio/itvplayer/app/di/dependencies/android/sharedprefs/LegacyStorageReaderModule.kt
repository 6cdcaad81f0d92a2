/*
 * Binds the reader type in the device.storage package to LegacySharedPrefsReader.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs

import com.valbelio.itvplayer.dependencies.android.sharedpreferences.LegacySharedPrefsReader
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The middle generation's storage reader, which its features still read (see [LegacySharedPrefsReader]).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LegacyStorageReaderModule {
    @Binds
    abstract fun bindLegacyStorageReader(reader: LegacySharedPrefsReader): PersistentStorageReader
}
