/*
 * Supplies the Singleton-scoped, Named-qualified ServiceInstanceManager<ConductricsService> by
 * passing a ConductricsService and a ServiceChecker to
 * ConductricsModule.provideConductricsServiceInstance. These two inputs match the types produced
 * by the ConductricsService and ServiceChecker factories in this package. get() itself holds no
 * instance. The single shared manager implied by the recorded Singleton scope therefore relies on
 * the code that owns this factory.
 */
package com.valbelio.itvplayer.app.di.dependencies.conductrics;

import com.valbelio.itvplayer.serviceenabler.ServiceChecker;
import com.valbelio.itvplayer.serviceenabler.ServiceInstanceManager;
import com.valbelio.itvplayer.services.ConductricsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConductricsModule_ProvideConductricsServiceInstanceFactory implements Factory<ServiceInstanceManager<ConductricsService>> {
  public final ConductricsModule module;

  public final Provider<ConductricsService> conductricsServiceProvider;

  /**
   * The field is named for the Conductrics checker, but its type is plain ServiceChecker. Which
   * binding fills it is decided where create or the constructor is called.
   */
  public final Provider<ServiceChecker> conductricsServiceCheckerProvider;

  public ConductricsModule_ProvideConductricsServiceInstanceFactory(ConductricsModule module,
      Provider<ConductricsService> conductricsServiceProvider,
      Provider<ServiceChecker> conductricsServiceCheckerProvider) {
    this.module = module;
    this.conductricsServiceProvider = conductricsServiceProvider;
    this.conductricsServiceCheckerProvider = conductricsServiceCheckerProvider;
  }

  @Override
  public ServiceInstanceManager<ConductricsService> get() {
    // Both inputs are resolved on every call, the service before the checker, and only then does
    // the module method run.
    return provideConductricsServiceInstance(module, conductricsServiceProvider.get(), conductricsServiceCheckerProvider.get());
  }

  public static ConductricsModule_ProvideConductricsServiceInstanceFactory create(
      ConductricsModule module, Provider<ConductricsService> conductricsServiceProvider,
      Provider<ServiceChecker> conductricsServiceCheckerProvider) {
    return new ConductricsModule_ProvideConductricsServiceInstanceFactory(module, conductricsServiceProvider, conductricsServiceCheckerProvider);
  }

  public static ServiceInstanceManager<ConductricsService> provideConductricsServiceInstance(
      ConductricsModule module, ConductricsService conductricsService,
      ServiceChecker conductricsServiceChecker) {
    // A NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideConductricsServiceInstance(conductricsService, conductricsServiceChecker));
  }
}
