/*
 * Supplies an AccountAuthenticationApiFactory to Dagger from an OkHttpClient,
 * ApplicationProperties and a Retrofit.Builder, passing all three from their providers to the
 * module's provideAccountAuthenticationApiFactory method. The same four-field pattern, with the
 * same three inputs, backs the document's delete-account and user-profile API factory classes,
 * which differ only in the module method they call.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.account;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.account.api.AccountAuthenticationApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides an implementation of {@link AccountAuthenticationApiFactory}.
 */
public final class AccountNetworkModule_ProvideAccountAuthenticationApiFactoryFactory implements Factory<AccountAuthenticationApiFactory> {
  public final AccountNetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  /**
   * Whether repeated get() calls return the same builder depends on that binding, not on this
   * class.
   */
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AccountNetworkModule_ProvideAccountAuthenticationApiFactoryFactory(
      AccountNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public AccountAuthenticationApiFactory get() {
    // The client, properties and builder are resolved in that order each time get() runs, and the
    // module is called again with them.
    return provideAccountAuthenticationApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static AccountNetworkModule_ProvideAccountAuthenticationApiFactoryFactory create(
      AccountNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AccountNetworkModule_ProvideAccountAuthenticationApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  public static AccountAuthenticationApiFactory provideAccountAuthenticationApiFactory(
      AccountNetworkModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, Retrofit.Builder retrofitBuilder) {
    // A null from the module becomes Dagger's NullPointerException instead of a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountAuthenticationApiFactory(okHttpClient, applicationProperties, retrofitBuilder));
  }
}
