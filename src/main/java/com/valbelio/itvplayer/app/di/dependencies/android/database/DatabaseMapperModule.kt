/*
 * Supplies UserMapper with the JWTFactory and UserFactory it needs, both taken from the graph.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database

import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.entityfactories.UserFactory
import com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper.UserMapper
import com.valbelio.itvplayer.dependencies.android.database.tables.user.mapper.UserMapperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The mapper between the stored user row and the signed-in user.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseMapperModule {

    /**
     * Unscoped: every injection site gets a new UserMapperImpl over the same factory bindings.
     */
    @Provides
    fun provideUserMapper(jwtFactory: JWTFactory, userFactory: UserFactory): UserMapper =
        UserMapperImpl(jwtFactory, userFactory)
}
