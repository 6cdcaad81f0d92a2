/*
 * Hilt bindings for the token and user factories in the singleton component.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.core.domain.infrastructure.decoders.Base64Decoder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * There are no scope annotations, so every injection point receives a fresh factory instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class EntityFactoriesModule {

    @Provides
    fun provideJWTFactory(base64Decoder: Base64Decoder, jsonParser: JsonParser): JWTFactory =
        JWTFactoryImpl(base64Decoder, jsonParser)

    @Provides
    fun provideUserFactory(): UserFactory = UserFactoryImpl()
}
