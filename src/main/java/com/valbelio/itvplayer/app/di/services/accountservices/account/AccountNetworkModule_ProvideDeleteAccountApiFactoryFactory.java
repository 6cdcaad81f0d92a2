/*
 * Supplies a DeleteAccountApiFactory to Dagger by handing an OkHttpClient, ApplicationProperties
 * and a Retrofit.Builder from their providers to the module's provideDeleteAccountApiFactory
 * method. It shares the module and all three inputs with the document's authentication and
 * user-profile factory classes, so a change to one of those bindings reaches all three.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.account;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.account.api.DeleteAccountApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides an implementation of {@link DeleteAccountApiFactory}.
 */
public final class AccountNetworkModule_ProvideDeleteAccountApiFactoryFactory implements Factory<DeleteAccountApiFactory> {
  /**
   * The module instance is kept for the factory's lifetime, and every get() calls its
   * provideDeleteAccountApiFactory method.
   */
  public final AccountNetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * The builder is passed unchanged to the module.
   */
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AccountNetworkModule_ProvideDeleteAccountApiFactoryFactory(AccountNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public DeleteAccountApiFactory get() {
    // All three providers are queried on each call in argument order, so no dependency is resolved
    // until the delete-account API factory is actually requested.
    return provideDeleteAccountApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static AccountNetworkModule_ProvideDeleteAccountApiFactoryFactory create(
      AccountNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AccountNetworkModule_ProvideDeleteAccountApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  public static DeleteAccountApiFactory provideDeleteAccountApiFactory(AccountNetworkModule instance,
      OkHttpClient okHttpClient, ApplicationProperties applicationProperties,
      Retrofit.Builder retrofitBuilder) {
    // Throws Dagger's NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccountApiFactory(okHttpClient, applicationProperties, retrofitBuilder));
  }
}
