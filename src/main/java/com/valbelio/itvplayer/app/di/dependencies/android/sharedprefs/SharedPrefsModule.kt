package com.valbelio.itvplayer.app.di.dependencies.android.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.valbelio.itvplayer.dependencies.android.devflags.SharedPrefsDevFlagsProvider.Companion.DEV_FLAGS_PREFERENCES
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * The app's preference files. So far the dev-flags file that `SharedPrefsDevFlagsProvider` reads.
 */
@Module
@InstallIn(SingletonComponent::class)
class SharedPrefsModule {

    @Provides
    @Named(DEV_FLAGS_PREFERENCES)
    fun provideDevFlagsSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(DEV_FLAGS_PREFERENCES, Context.MODE_PRIVATE)
}
