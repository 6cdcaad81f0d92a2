/*
 * Hilt module in the singleton component. It binds the search tab use case and the tile creator
 * with @Binds, and builds SearchStore by hand from four injected collaborators.
 */
package com.valbelio.itvplayer.feature.search.di

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchPersister
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStore
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStoreImpl
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.search.GetSearchPageTabsUseCase
import com.valbelio.itvplayer.core.domain.search.GetSearchPageTabsUseCaseImpl
import com.valbelio.itvplayer.feature.search.creators.SearchPageCreator
import com.valbelio.itvplayer.feature.search.creators.SearchPageCreatorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The search page's tab use case, tile creator and recent searches (as the older SearchModule gives them). */
@Module
@InstallIn(SingletonComponent::class)
interface SearchPageModule {

    /**
     * Whoever asks for GetSearchPageTabsUseCase gets GetSearchPageTabsUseCaseImpl.
     */
    @Binds
    fun bindGetSearchPageTabsUseCase(impl: GetSearchPageTabsUseCaseImpl): GetSearchPageTabsUseCase

    /**
     * SearchPageCreatorImpl is the one implementation handed out for SearchPageCreator.
     */
    @Binds
    fun bindSearchPageCreator(impl: SearchPageCreatorImpl): SearchPageCreator

    companion object {
        /**
         * It has no scope annotation, so Dagger calls this for every request and each injection
         * point gets its own SearchStoreImpl.
         */
        @Provides
        fun providesSearchStore(
            searchPersister: SearchPersister,
            logger: Logger,
            schedulersApplier: SchedulersApplier,
            applicationProperties: ApplicationProperties,
        ): SearchStore = SearchStoreImpl(searchPersister, logger, schedulersApplier, applicationProperties)
    }
}
