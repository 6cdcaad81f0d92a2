/*
 * Supplies a RegistrationServicesApiFactory to a Dagger graph by having the
 * RegistrationNetworkModule build it from an OkHttpClient, ApplicationProperties and a
 * Retrofit.Builder. The constructor and create only store the module and the three providers. Each
 * get() call pulls one value from every provider and passes them to the static provide method,
 * which calls the module and rejects a null result. Nothing is cached here, so every get() runs
 * the module method again.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.registration;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.registration.api.RegistrationServicesApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RegistrationNetworkModule_ProvideRegistrationServiceApiFactory$app_releaseFactory implements Factory<RegistrationServicesApiFactory> {
  /**
   * Held as given. Every provision is delegated to this module instance's method.
   */
  public final RegistrationNetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public RegistrationNetworkModule_ProvideRegistrationServiceApiFactory$app_releaseFactory(
      RegistrationNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public RegistrationServicesApiFactory get() {
    // Java evaluates arguments left to right, so the client, the properties and then the builder
    // are requested in that order. An exception from any provider stops the call before the module
    // runs.
    return provideRegistrationServiceApiFactory$app_release(module, okHttpClientProvider.get(), applicationPropertiesProvider.get(), retrofitBuilderProvider.get());
  }

  public static RegistrationNetworkModule_ProvideRegistrationServiceApiFactory$app_releaseFactory create(
      RegistrationNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new RegistrationNetworkModule_ProvideRegistrationServiceApiFactory$app_releaseFactory(module, okHttpClientProvider, applicationPropertiesProvider, retrofitBuilderProvider);
  }

  /**
   * Static so a caller can provide the value without a factory instance. A null returned by the
   * module fails here with a NullPointerException instead of entering the graph.
   */
  public static RegistrationServicesApiFactory provideRegistrationServiceApiFactory$app_release(
      RegistrationNetworkModule instance, OkHttpClient okHttpClient,
      ApplicationProperties applicationProperties, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationServiceApiFactory$app_release(okHttpClient, applicationProperties, retrofitBuilder));
  }
}
