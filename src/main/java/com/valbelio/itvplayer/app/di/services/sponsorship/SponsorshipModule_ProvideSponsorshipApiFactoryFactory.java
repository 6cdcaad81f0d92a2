/*
 * Supplies a SponsorshipApiFactory built from an OkHttpClient and ApplicationProperties. get()
 * resolves both providers and passes them to the module's provideSponsorshipApiFactory. The static
 * variant of that method takes ready-made values, and create() only stores the providers for
 * later. The type it produces is the input that SponsorshipModule_ProvideSponsorshipApiFactory
 * takes through its own provider.
 */
package com.valbelio.itvplayer.app.di.services.sponsorship;

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties;
import com.valbelio.itvplayer.service.sponsorship.SponsorshipApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SponsorshipModule_ProvideSponsorshipApiFactoryFactory
    implements Factory<SponsorshipApiFactory> {
  public final SponsorshipModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<ApplicationProperties> propertiesProvider;

  public SponsorshipModule_ProvideSponsorshipApiFactoryFactory(SponsorshipModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public SponsorshipApiFactory get() {
    // The HTTP client is resolved before the properties, matching the parameter order of the
    // module method, and both are fetched anew on each call.
    return provideSponsorshipApiFactory(module, okHttpClientProvider.get(), propertiesProvider.get());
  }

  public static SponsorshipModule_ProvideSponsorshipApiFactoryFactory create(SponsorshipModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApplicationProperties> propertiesProvider) {
    return new SponsorshipModule_ProvideSponsorshipApiFactoryFactory(module, okHttpClientProvider, propertiesProvider);
  }

  public static SponsorshipApiFactory provideSponsorshipApiFactory(SponsorshipModule instance,
      OkHttpClient okHttpClient, ApplicationProperties properties) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSponsorshipApiFactory(okHttpClient, properties));
  }
}
