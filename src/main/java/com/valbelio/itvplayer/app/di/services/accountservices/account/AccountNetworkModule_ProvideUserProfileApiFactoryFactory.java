/*
 * Supplies a UserProfileApiFactory to Dagger by passing an OkHttpClient, ApplicationProperties and
 * a Retrofit.Builder from their providers to AccountNetworkModule's provideUserProfileApiFactory
 * method. Though its API type lives in a profiles package, it is bound through the same account
 * network module and takes the same inputs as the authentication and delete-account factory
 * classes.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.account;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.profiles.api.UserProfileApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides an implementation of {@link UserProfileApiFactory}.
 */
public final class AccountNetworkModule_ProvideUserProfileApiFactoryFactory implements Factory<UserProfileApiFactory> {
  public final AccountNetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * Like the client and properties providers, this is resolved only inside get(), so constructing
   * this factory builds nothing.
   */
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AccountNetworkModule_ProvideUserProfileApiFactoryFactory(AccountNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public UserProfileApiFactory get() {
    // Each call fetches the client, properties and builder in that order and asks the module
    // again; this class stores none of them.
    return provideUserProfileApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static AccountNetworkModule_ProvideUserProfileApiFactoryFactory create(
      AccountNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AccountNetworkModule_ProvideUserProfileApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  public static UserProfileApiFactory provideUserProfileApiFactory(AccountNetworkModule instance,
      OkHttpClient okHttpClient, ApplicationProperties applicationProperties,
      Retrofit.Builder retrofitBuilder) {
    // The static form lets code that already holds the three values skip the providers, and a null
    // from the module still raises Dagger's NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileApiFactory(okHttpClient, applicationProperties, retrofitBuilder));
  }
}
