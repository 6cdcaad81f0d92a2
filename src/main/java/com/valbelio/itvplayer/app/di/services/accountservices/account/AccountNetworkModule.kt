/*
 * Three API factories are built by hand from the app's OkHttpClient, the application properties
 * and an injected Retrofit.Builder. Every other method here only returns an implementation Dagger
 * already knows how to build, narrowed to its interface type. All methods are unscoped, so each
 * injection creates new instances unless an implementation class carries its own scope annotation.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.account

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.services.UserEntitlementService
import com.valbelio.itvplayer.core.domain.services.UserProfileService
import com.valbelio.itvplayer.core.domain.services.account.AccountAuthenticationService
import com.valbelio.itvplayer.core.domain.services.account.AccountProfilesService
import com.valbelio.itvplayer.core.domain.services.account.AccountRemoteDataSource
import com.valbelio.itvplayer.core.domain.services.account.DeleteAccountService
import com.valbelio.itvplayer.services.account.api.AccountEntitlementsApiFactory
import com.valbelio.itvplayer.services.account.api.AccountEntitlementsApiFactoryImpl
import com.valbelio.itvplayer.services.account.api.ProfilesApiFactory
import com.valbelio.itvplayer.services.account.api.ProfilesApiFactoryImpl
import com.valbelio.itvplayer.services.account.parsers.ProfilesResponseMapper
import com.valbelio.itvplayer.services.account.parsers.ProfilesResponseMapperImpl
import com.valbelio.itvplayer.services.account.services.AccountAuthenticationServiceImpl
import com.valbelio.itvplayer.services.account.services.AccountProfilesServiceImpl
import com.valbelio.itvplayer.services.account.services.AccountRemoteDataSourceImpl
import com.valbelio.itvplayer.services.account.services.DeleteAccountServiceImpl
import com.valbelio.itvplayer.services.account.services.UserEntitlementServiceImpl
import com.valbelio.itvplayer.services.account.api.AccountAuthenticationApiFactory
import com.valbelio.itvplayer.services.account.api.AccountAuthenticationApiFactoryImpl
import com.valbelio.itvplayer.services.account.api.DeleteAccountApiFactory
import com.valbelio.itvplayer.services.account.api.DeleteAccountApiFactoryImpl
import com.valbelio.itvplayer.services.profiles.api.UserProfileApiFactory
import com.valbelio.itvplayer.services.profiles.api.UserProfileApiFactoryImpl
import com.valbelio.itvplayer.services.profiles.service.UserProfileServiceImpl
import com.valbelio.itvplayer.core.domain.services.ProfilesService
import com.valbelio.itvplayer.services.profiles.service.ProfilesServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The account APIs (authentication, entitlements, profiles, account deletion, user profile) on
 * the app's client, each at its properties' base URL, the services over them and the account's
 * remote data source. (Their `Retrofit.Builder`, `ActiveProfileService` and `JsonCoroutinesParser` come from `ProfilesModule`.)
 */
@Module
@InstallIn(SingletonComponent::class)
class AccountNetworkModule {

    /**
     * Built by hand with the default, redirect-following OkHttpClient and the properties that hold
     * the API's base URL. Changing which client or builder these factories get changes it for
     * these three APIs only.
     */
    @Provides
    fun provideAccountAuthenticationApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties,
        retrofitBuilder: Retrofit.Builder
    ): AccountAuthenticationApiFactory = AccountAuthenticationApiFactoryImpl(okHttpClient, applicationProperties, retrofitBuilder)

    /**
     * Same inputs as the authentication factory: default client, properties and the injected
     * builder.
     */
    @Provides
    fun provideDeleteAccountApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties,
        retrofitBuilder: Retrofit.Builder
    ): DeleteAccountApiFactory = DeleteAccountApiFactoryImpl(okHttpClient, applicationProperties, retrofitBuilder)

    /**
     * Same inputs again; this user profile API factory backs UserProfileServiceImpl only if that
     * class asks for it, which Dagger resolves from this binding.
     */
    @Provides
    fun provideUserProfileApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties,
        retrofitBuilder: Retrofit.Builder
    ): UserProfileApiFactory = UserProfileApiFactoryImpl(okHttpClient, applicationProperties, retrofitBuilder)

    @Provides
    fun provideUserProfileService(service: UserProfileServiceImpl): UserProfileService = service

    /**
     * Alias, like the rest below: the entitlements and profiles factories are built by Dagger from
     * their own bindings, not by hand like the three above.
     */
    @Provides
    fun provideAccountEntitlementsApiFactory(factory: AccountEntitlementsApiFactoryImpl): AccountEntitlementsApiFactory = factory

    @Provides
    fun provideProfilesApiFactory(factory: ProfilesApiFactoryImpl): ProfilesApiFactory = factory

    /**
     * The mapper's interface sits in services.account.parsers rather than core domain; any class
     * injecting ProfilesResponseMapper gets ProfilesResponseMapperImpl.
     */
    @Provides
    fun provideProfilesResponseMapper(mapper: ProfilesResponseMapperImpl): ProfilesResponseMapper = mapper

    /**
     * Alias: injecting AccountAuthenticationService yields a fresh
     * AccountAuthenticationServiceImpl unless that class is scoped.
     */
    @Provides
    fun provideAccountAuthenticationService(service: AccountAuthenticationServiceImpl): AccountAuthenticationService = service

    /**
     * AccountProfilesService is a different type from ProfilesService bound at the end; the two
     * are injected separately.
     */
    @Provides
    fun provideAccountProfilesService(service: AccountProfilesServiceImpl): AccountProfilesService = service

    /**
     * Alias: UserEntitlementService resolves to UserEntitlementServiceImpl.
     */
    @Provides
    fun provideUserEntitlementService(service: UserEntitlementServiceImpl): UserEntitlementService = service

    /**
     * Alias: DeleteAccountService resolves to DeleteAccountServiceImpl.
     */
    @Provides
    fun provideDeleteAccountService(service: DeleteAccountServiceImpl): DeleteAccountService = service

    /**
     * internal limits who can call this method, not who can inject the binding:
     * AccountRemoteDataSource is still available across the singleton component.
     */
    @Provides
    internal fun provideAccountRemoteDataSource(dataSource: AccountRemoteDataSourceImpl): AccountRemoteDataSource = dataSource

    /**
     * Alias: the services.profiles ProfilesServiceImpl, distinct from the account package's
     * AccountProfilesServiceImpl.
     */
    @Provides
    fun provideProfilesService(service: ProfilesServiceImpl): ProfilesService = service
}
