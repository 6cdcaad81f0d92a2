/*
 * Hilt module in the singleton component that maps ApolloClientWrapper to GraphQlClient and
 * GraphQlServiceImpl to GraphQlService, so callers depend only on the interfaces.
 */
package com.valbelio.itvplayer.app.di.services.graphql

import com.valbelio.itvplayer.dataaccess.services.GraphQlService
import com.valbelio.itvplayer.services.graphql.ApolloClientWrapper
import com.valbelio.itvplayer.services.graphql.GraphQlClient
import com.valbelio.itvplayer.services.graphql.GraphQlServiceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * [Module] to provide the dependencies for the Graphql service.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GraphQlServiceModule {

    /**
     * Unscoped, so each request for GraphQlClient gets a new wrapper unless the wrapper class
     * carries its own scope.
     */
    @Binds
    abstract fun bindGraphQlClient(
        apolloClientWrapper: ApolloClientWrapper
    ): GraphQlClient

    @Binds
    abstract fun bindGraphQlService(
        graphQlServiceImpl: GraphQlServiceImpl
    ): GraphQlService
}
