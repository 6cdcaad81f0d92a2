/*
 * Supplies a ConductricsService by passing a ConductricsApiFactory and ApplicationProperties to
 * ConductricsModule.provideConductricsService. Both inputs arrive through providers held from
 * construction and are resolved only inside get(). get() delegates to the static helper for the
 * null check. No scope is recorded, so each get() call resolves both inputs and returns whatever
 * the module builds that time.
 */
package com.valbelio.itvplayer.app.di.dependencies.conductrics;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.ConductricsService;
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
public final class ConductricsModule_ProvideConductricsServiceFactory implements Factory<ConductricsService> {
  public final ConductricsModule module;

  /**
   * Provider of the ConductricsApiFactory type that
   * ConductricsModule_ProvideConductricsApiFactoryFactory supplies in this package.
   */
  public final Provider<ConductricsApiFactory> conductricsApiFactoryProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public ConductricsModule_ProvideConductricsServiceFactory(ConductricsModule module,
      Provider<ConductricsApiFactory> conductricsApiFactoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.conductricsApiFactoryProvider = conductricsApiFactoryProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public ConductricsService get() {
    // Arguments resolve left to right, so a failure in the ConductricsApiFactory provider stops
    // the call before ApplicationProperties is fetched.
    return provideConductricsService(module, conductricsApiFactoryProvider.get(), applicationPropertiesProvider.get());
  }

  public static ConductricsModule_ProvideConductricsServiceFactory create(ConductricsModule module,
      Provider<ConductricsApiFactory> conductricsApiFactoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new ConductricsModule_ProvideConductricsServiceFactory(module, conductricsApiFactoryProvider, applicationPropertiesProvider);
  }

  public static ConductricsService provideConductricsService(ConductricsModule module,
      ConductricsApiFactory conductricsApiFactory,
      ApplicationProperties applicationProperties) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideConductricsService(conductricsApiFactory, applicationProperties));
  }
}
