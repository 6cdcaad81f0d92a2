/*
 * Maps each profiles interface to its implementation so consumers can inject the interfaces, and
 * pulls in a nested module that supplies a Retrofit builder. The bindings are abstract methods,
 * which is why the outer module is an interface. The builder needs a method body, so it lives in a
 * class module linked through includes. Dagger must be able to construct each implementation class
 * itself, because @Binds only forwards a request for the interface to the implementation's own
 * binding.
 */
package com.valbelio.itvplayer.app.di.services.profiles

import com.valbelio.itvplayer.core.domain.services.ActiveProfileService
import com.valbelio.itvplayer.services.ProfilesApiService
import com.valbelio.itvplayer.services.ProfilesOnboardingApiService
import com.valbelio.itvplayer.services.profiles.api.ActiveProfileServiceApiFactory
import com.valbelio.itvplayer.services.profiles.api.ActiveProfileServiceApiFactoryImpl
import com.valbelio.itvplayer.services.profiles.api.ProfilesApiFactory
import com.valbelio.itvplayer.services.profiles.api.ProfilesApiFactoryImpl
import com.valbelio.itvplayer.services.profiles.api.ProfilesOnboardingApiFactory
import com.valbelio.itvplayer.services.profiles.api.ProfilesOnboardingApiFactoryImpl
import com.valbelio.itvplayer.services.profiles.mapper.ProfilesMapper
import com.valbelio.itvplayer.services.profiles.mapper.ProfilesMapperImpl
import com.valbelio.itvplayer.services.profiles.parser.JsonCoroutinesParser
import com.valbelio.itvplayer.services.profiles.parser.JsonCoroutinesParserImpl
import com.valbelio.itvplayer.services.profiles.service.ActiveProfileServiceImpl
import com.valbelio.itvplayer.services.profiles.service.ProfilesApiServiceImpl
import com.valbelio.itvplayer.services.profiles.service.ProfilesOnboardingApiServicesImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * This module binds the profiles service interfaces to their corresponding implementations.
 */
@Module(includes = [ProfilesModule.ProfilesRetrofitModule::class])
interface ProfilesModule {

    @Module
    class ProfilesRetrofitModule {

        /**
         * This provider is unscoped, so every injection point gets a fresh builder, and settings
         * one consumer puts on it, such as a base URL, never reach another.
         */
        @Provides
        fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
    }

    /**
     * None of these bindings carries a scope, so whether an implementation is shared depends only
     * on any scope declared on that implementation class.
     */
    @Binds
    fun bindsProfilesApiService(impl: ProfilesApiServiceImpl): ProfilesApiService

    @Binds
    fun bindsProfilesApiFactory(impl: ProfilesApiFactoryImpl): ProfilesApiFactory

    @Binds
    fun bindsJsonCoroutinesParser(impl: JsonCoroutinesParserImpl): JsonCoroutinesParser

    @Binds
    fun bindsActivateProfilesApiService(impl: ActiveProfileServiceImpl): ActiveProfileService

    @Binds
    fun bindsActivateProfilesApiFactory(impl: ActiveProfileServiceApiFactoryImpl): ActiveProfileServiceApiFactory

    @Binds
    fun bindsProfilesOnboardingApiService(impl: ProfilesOnboardingApiServicesImpl): ProfilesOnboardingApiService

    @Binds
    fun bindsProfilesOnboardingApiFactory(impl: ProfilesOnboardingApiFactoryImpl): ProfilesOnboardingApiFactory

    @Binds
    fun bindsProfilesMapper(impl: ProfilesMapperImpl): ProfilesMapper
}
