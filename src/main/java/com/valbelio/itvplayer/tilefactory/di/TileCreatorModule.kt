/*
 * Hilt bindings, installed in the singleton component, that make each creator interface and
 * TileTalkback resolve to its Impl class, so injecting the interface yields that class. @Binds
 * adds no scope of its own, so whether one instance is shared depends on the Impl's own
 * annotations.
 */
package com.valbelio.itvplayer.tilefactory.di

import com.valbelio.itvplayer.core.ui.talkback.TileTalkback
import com.valbelio.itvplayer.core.ui.talkback.TileTalkbackImpl
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileCreatorImpl
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdaterImpl
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreatorImpl
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The tile and rail creators the screens' view models build their rails and grids with, the ad-served tile
 * fetch that swaps tiles in, and the tiles' talkback.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TileCreatorModule {

    @Binds
    fun bindTileCreator(impl: TileCreatorImpl): TileCreator

    @Binds
    fun bindRailCreator(impl: RailCreatorImpl): RailCreator

    @Binds
    fun bindAdServedTileCreator(impl: AdServedTileCreatorImpl): AdServedTileCreator

    @Binds
    fun bindAdServedTileUpdater(impl: AdServedTileUpdaterImpl): AdServedTileUpdater

    @Binds
    fun bindTileTalkback(impl: TileTalkbackImpl): TileTalkback
}
