package com.valbelio.itvplayer.app.di.services.shortform

import com.valbelio.itvplayer.dataaccess.services.graphql.shortform.ShortFormService
import com.valbelio.itvplayer.services.shortform.ShortFormClientWrapper
import com.valbelio.itvplayer.services.shortform.ShortFormGraphQlClient
import com.valbelio.itvplayer.services.shortform.ShortFormServiceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * The short-form GraphQL API (news and sport clips and rails): one client, at the properties'
 * short-form base URL, and the service over it.
 */
@Module
abstract class ShortFormModule {

    @Binds
    @Singleton
    abstract fun bindShortFormGraphQlClient(client: ShortFormClientWrapper): ShortFormGraphQlClient

    @Binds
    abstract fun bindShortFormService(service: ShortFormServiceImpl): ShortFormService
}
