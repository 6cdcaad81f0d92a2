/*
 * Hilt module in the singleton component. It binds the programme page's use case and title
 * creator, plus the my-list and offline production repository interfaces, to concrete classes from
 * the domain and data packages.
 */
package com.valbelio.itvplayer.feature.programme.di

import com.valbelio.itvplayer.core.domain.mylist.MyListRepository
import com.valbelio.itvplayer.core.domain.production.OfflineProductionRepository
import com.valbelio.itvplayer.core.domain.programme.GetProgrammePageUseCase
import com.valbelio.itvplayer.core.domain.programme.GetProgrammePageUseCaseImpl
import com.valbelio.itvplayer.data.core.offlineproduction.OfflineProductionRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.domainwrapper.MyListDomainWrapperRepositoryImpl
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeTitleCreator
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeTitleCreatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The programme page's use case, title creator, and the my-list and downloads readers its enrichment uses. */
@Module
@InstallIn(SingletonComponent::class)
interface ProgrammePageModule {

    /**
     * Whoever asks for GetProgrammePageUseCase gets GetProgrammePageUseCaseImpl.
     */
    @Binds
    fun bindGetProgrammePageUseCase(impl: GetProgrammePageUseCaseImpl): GetProgrammePageUseCase

    /**
     * HeroTitleCreator and ProgrammeTileCreator receive ProgrammeTitleCreatorImpl through this
     * binding.
     */
    @Binds
    fun bindProgrammeTitleCreator(impl: ProgrammeTitleCreatorImpl): ProgrammeTitleCreator

    /**
     * MyListRepository is served by the domain wrapper from the dataaccess package; binding the
     * same interface again in this component would be a duplicate-binding error.
     */
    @Binds
    fun bindMyListRepository(impl: MyListDomainWrapperRepositoryImpl): MyListRepository

    /**
     * The offline production reader comes from the data core package.
     */
    @Binds
    fun bindOfflineProductionRepository(impl: OfflineProductionRepositoryImpl): OfflineProductionRepository
}
