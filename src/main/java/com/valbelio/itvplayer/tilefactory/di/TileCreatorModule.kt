package com.valbelio.itvplayer.tilefactory.di

import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The tile creator the screens' view models build their rails and grids with.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TileCreatorModule {

    @Binds
    fun bindTileCreator(impl: TileCreatorImpl): TileCreator
}
