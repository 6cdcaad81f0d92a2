/*
 * Maps the muninn parameter provider, the category page fields mapper and seven content service
 * interfaces to implementations Dagger builds, and provides the ApolloClient from a nested module
 * pulled in through includes. The client is the one @Singleton here: ApolloClientProvider is asked
 * for it once and every later request gets that same client. The @Binds carry no scope, so each
 * service's lifetime follows its implementation class.
 */
package com.valbelio.itvplayer.app.di.services.graphql

import com.apollographql.apollo.ApolloClient
import com.valbelio.itvplayer.core.domain.services.PreTxService
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.CategoryPageService
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ChildContentService
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.CollectionService
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.PageService
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProductionService
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProgrammePageService
import com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapper
import com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapperImpl
import com.valbelio.itvplayer.services.muninn.provider.ApolloClientProvider
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProviderImpl
import com.valbelio.itvplayer.services.muninn.service.CategoryPageServiceImpl
import com.valbelio.itvplayer.services.muninn.service.ChildContentServiceImpl
import com.valbelio.itvplayer.services.muninn.service.CollectionServiceImpl
import com.valbelio.itvplayer.services.muninn.service.PageServiceImpl
import com.valbelio.itvplayer.services.muninn.service.PreTxServiceImpl
import com.valbelio.itvplayer.services.muninn.service.ProductionServiceImpl
import com.valbelio.itvplayer.services.muninn.service.ProgrammePageServiceImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * The muninn content API (Apollo 4): one client for the app, the query parameters, and the
 * services the home, category, programme, collection, production and pre-transmission
 * repositories call.
 */
@Module(includes = [MuninnGraphQlServiceModule.ApolloClientModule::class])
@InstallIn(SingletonComponent::class)
abstract class MuninnGraphQlServiceModule {

    /**
     * Each Impl bound below needs a constructor Dagger can call; a binding without one fails the
     * build.
     */
    @Binds
    abstract fun bindMuninnParamsProvider(provider: MuninnParamsProviderImpl): MuninnParamsProvider

    @Binds
    abstract fun bindCategoryPageFieldsMapper(mapper: CategoryPageFieldsMapperImpl): CategoryPageFieldsMapper

    @Binds
    abstract fun bindPageService(service: PageServiceImpl): PageService

    @Binds
    abstract fun bindCategoryPageService(service: CategoryPageServiceImpl): CategoryPageService

    @Binds
    abstract fun bindProgrammePageService(service: ProgrammePageServiceImpl): ProgrammePageService

    @Binds
    abstract fun bindCollectionService(service: CollectionServiceImpl): CollectionService

    @Binds
    abstract fun bindChildContentService(service: ChildContentServiceImpl): ChildContentService

    /**
     * This binding method is internal while the others are public, so Kotlin limits it to the same
     * compilation module.
     */
    @Binds
    internal abstract fun bindProductionService(service: ProductionServiceImpl): ProductionService

    /**
     * PreTxService is a core domain interface; the other six services bound here are data access
     * interfaces.
     */
    @Binds
    abstract fun bindPreTxService(service: PreTxServiceImpl): PreTxService

    /**
     * A plain class module, not an object, so Dagger creates an instance of it through its
     * no-argument constructor.
     */
    @Module
    class ApolloClientModule {

        @Provides
        @Singleton
        fun provideApolloClient(apolloClientProvider: ApolloClientProvider): ApolloClient =
            apolloClientProvider.apolloClient
    }
}
