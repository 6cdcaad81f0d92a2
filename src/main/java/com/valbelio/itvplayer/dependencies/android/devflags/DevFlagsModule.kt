/*
 * Hilt binding that answers every DevFlagsProvider request in the singleton component with
 * SharedPrefsDevFlagsProvider.
 */
package com.valbelio.itvplayer.dependencies.android.devflags

import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DevFlagsModule {

    @Binds
    abstract fun bindDevFlagsProvider(provider: SharedPrefsDevFlagsProvider): DevFlagsProvider
}
