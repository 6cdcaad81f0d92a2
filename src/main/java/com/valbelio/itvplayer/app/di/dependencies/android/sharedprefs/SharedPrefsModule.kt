package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.dependencies.android.devflags.SharedPrefsDevFlagsProvider.Companion.DEV_FLAGS_PREFERENCES
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * The app's preference files: the default one that the persistent storage reader and writer use,
 * and the dev-flags file that `SharedPrefsDevFlagsProvider` reads.
 */
@Module
@InstallIn(SingletonComponent::class)
class SharedPrefsModule {

    @Provides
    @Named(DEV_FLAGS_PREFERENCES)
    fun provideDevFlagsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(DEV_FLAGS_PREFERENCES, Context.MODE_PRIVATE)

    /** The app's default preferences file (the one `PreferenceManager` names). */
    @Provides
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Provides
    fun providesPersistentStorageReader(
        preferences: SharedPreferences,
        keys: SharedPreferenceKeys
    ): PersistentStorageReader = SharedPrefsReader(preferences, keys)

    @Provides
    fun providesPersistentStorageWriter(
        keys: SharedPreferenceKeys,
        preferences: SharedPreferences
    ): PersistentStorageWriter = SharedPrefsWriter(preferences, keys)
}
