package com.valbelio.itvplayer.feature.search.di

import com.valbelio.itvplayer.core.domain.search.GetSearchPageTabsUseCase
import com.valbelio.itvplayer.core.domain.search.GetSearchPageTabsUseCaseImpl
import com.valbelio.itvplayer.feature.search.creators.SearchPageCreator
import com.valbelio.itvplayer.feature.search.creators.SearchPageCreatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The search page's tab use case and tile creator. */
@Module
@InstallIn(SingletonComponent::class)
interface SearchPageModule {

    @Binds
    fun bindGetSearchPageTabsUseCase(impl: GetSearchPageTabsUseCaseImpl): GetSearchPageTabsUseCase

    @Binds
    fun bindSearchPageCreator(impl: SearchPageCreatorImpl): SearchPageCreator
}
