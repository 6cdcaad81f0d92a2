package com.valbelio.itvplayer.app.di.cast

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.cast.CastManagerImpl
import com.valbelio.itvplayer.core.domain.cast.device.status.CastStateReader
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One cast manager for the process: the player, the cast controls and the cast workers of
 * CastInitializer share its session and status.
 */
@Module
@InstallIn(SingletonComponent::class)
interface CastManagerModule {

    @Binds
    @Singleton
    fun bindCastManager(manager: CastManagerImpl): CastManager

    @Binds
    fun bindCastStateReader(manager: CastManager): CastStateReader
}
