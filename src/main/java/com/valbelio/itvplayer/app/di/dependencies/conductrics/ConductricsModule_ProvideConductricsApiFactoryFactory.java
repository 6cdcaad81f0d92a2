/*
 * Supplies a ConductricsApiFactory by passing an OkHttpClientProvider and ApplicationProperties to
 * ConductricsModule.provideConductricsApiFactory. Both dependencies stay behind providers until
 * get() runs, and get() then delegates to the static helper, which rejects a null result.
 * ConductricsModule_ProvideConductricsServiceFactory in this package takes a provider of this same
 * ConductricsApiFactory type as one of its inputs.
 */
package com.valbelio.itvplayer.app.di.dependencies.conductrics;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.networking.OkHttpClientProvider;
import com.valbelio.itvplayer.services.conductrics.ConductricsApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConductricsModule_ProvideConductricsApiFactoryFactory implements Factory<ConductricsApiFactory> {
  public final ConductricsModule module;

  /**
   * This field holds a provider of OkHttpClientProvider, not a client itself; what is done with it
   * is left to the module method.
   */
  public final Provider<OkHttpClientProvider> okHttpClientProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public ConductricsModule_ProvideConductricsApiFactoryFactory(ConductricsModule module,
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ConductricsApiFactory get() {
    // On every call the OkHttpClientProvider is resolved before ApplicationProperties, following
    // Java's left-to-right argument order.
    return provideConductricsApiFactory(module, okHttpClientProvider.get(), applicationPropertiesProvider.get());
  }

  public static ConductricsModule_ProvideConductricsApiFactoryFactory create(
      ConductricsModule module, Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new ConductricsModule_ProvideConductricsApiFactoryFactory(module, okHttpClientProvider, applicationPropertiesProvider);
  }

  public static ConductricsApiFactory provideConductricsApiFactory(ConductricsModule module,
      OkHttpClientProvider okHttpClientProvider,
      ApplicationProperties applicationProperties) {
    // A NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideConductricsApiFactory(okHttpClientProvider, applicationProperties));
  }
}
