/*
 * Produces the ConductricsRepository binding from a ServiceInstanceManager of ConductricsService
 * and a Cache, passing both to a DataAccessModule method. get() resolves each provider in turn and
 * routes through the static method, which throws if the module returns null. The binding is marked
 * Singleton, but this class stores no built repository, so every get() calls the module method
 * again.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.repositories.ConductricsRepository;
import com.valbelio.itvplayer.serviceenabler.ServiceInstanceManager;
import com.valbelio.itvplayer.services.ConductricsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataAccessModule_ProvideConductricsRepositoryFactory implements Factory<ConductricsRepository> {
  public final DataAccessModule module;

  // The provider yields the manager, not a ConductricsService itself; the manager is what reaches
  // the module method.
  public final Provider<ServiceInstanceManager<ConductricsService>> conductricsServiceInstanceManagerProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideConductricsRepositoryFactory(DataAccessModule module,
      Provider<ServiceInstanceManager<ConductricsService>> conductricsServiceInstanceManagerProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.conductricsServiceInstanceManagerProvider = conductricsServiceInstanceManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ConductricsRepository get() {
    // The manager provider is resolved before the cache provider, following the left-to-right
    // order of Java argument evaluation.
    return provideConductricsRepository(module, conductricsServiceInstanceManagerProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvideConductricsRepositoryFactory create(DataAccessModule module,
      Provider<ServiceInstanceManager<ConductricsService>> conductricsServiceInstanceManagerProvider,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideConductricsRepositoryFactory(module, conductricsServiceInstanceManagerProvider, cacheProvider);
  }

  // Takes concrete values, so a caller holding both can build the repository without any
  // providers; a null module result raises a NullPointerException.
  public static ConductricsRepository provideConductricsRepository(DataAccessModule instance,
      ServiceInstanceManager<ConductricsService> serviceInstanceManager, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideConductricsRepository(serviceInstanceManager, cache));
  }
}
