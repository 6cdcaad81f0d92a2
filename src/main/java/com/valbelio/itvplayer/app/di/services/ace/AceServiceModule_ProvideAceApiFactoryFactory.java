/*
 * Builds an AceApiFactory through AceServiceModule from an OkHttpClient and ApplicationProperties,
 * both fetched from their providers on every get() call. The constructor and create only keep
 * references and never call a provider, so neither dependency is resolved until the first get().
 */
package com.valbelio.itvplayer.app.di.services.ace;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.ace.AceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AceServiceModule_ProvideAceApiFactoryFactory implements Factory<AceApiFactory> {
  public final AceServiceModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public AceServiceModule_ProvideAceApiFactoryFactory(AceServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public AceApiFactory get() {
    // The client is requested before the properties. The result is not stored, so repeated get()
    // calls return whatever the module produces each time.
    return provideAceApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static AceServiceModule_ProvideAceApiFactoryFactory create(AceServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new AceServiceModule_ProvideAceApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static AceApiFactory provideAceApiFactory(AceServiceModule instance,
      OkHttpClient okHttpClient, ApplicationProperties applicationProperties) {
    // Turns a null AceApiFactory from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAceApiFactory(okHttpClient, applicationProperties));
  }
}
