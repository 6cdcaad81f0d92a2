/*
 * Binds the World Cup rails use case, page creator and updater interfaces to their Impl classes in
 * the singleton component. No scope is set on these bindings.
 */
package com.valbelio.itvplayer.feature.worldcup.di

import com.valbelio.itvplayer.core.domain.GetWorldCupRailsUseCase
import com.valbelio.itvplayer.core.domain.GetWorldCupRailsUseCaseImpl
import com.valbelio.itvplayer.feature.worldcup.creator.WorldCupCreator
import com.valbelio.itvplayer.feature.worldcup.creator.WorldCupCreatorImpl
import com.valbelio.itvplayer.feature.worldcup.updater.WorldCupUpdater
import com.valbelio.itvplayer.feature.worldcup.updater.WorldCupUpdaterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The World Cup page's rails use case, creator and updater.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class WorldCupModule {

    /**
     * The rails use case interface is served by GetWorldCupRailsUseCaseImpl.
     */
    @Binds
    abstract fun bindGetWorldCupRailsUseCase(impl: GetWorldCupRailsUseCaseImpl): GetWorldCupRailsUseCase

    /**
     * WorldCupCreatorImpl builds the page's two tabs from rails and schedule.
     */
    @Binds
    abstract fun bindWorldCupCreator(impl: WorldCupCreatorImpl): WorldCupCreator

    /**
     * The updater interface is served by WorldCupUpdaterImpl.
     */
    @Binds
    abstract fun bindWorldCupUpdater(impl: WorldCupUpdaterImpl): WorldCupUpdater
}
