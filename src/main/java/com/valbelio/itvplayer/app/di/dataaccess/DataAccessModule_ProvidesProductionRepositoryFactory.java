/*
 * Creates a ProductionRepository from a ProductionService and a kotlinx CoroutineDispatcher, both
 * taken from providers and passed to DataAccessModule.providesProductionRepository. create records
 * the module and the two providers without resolving them. get() resolves both on each call and
 * delegates to the static method, which throws rather than return null.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository;
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProductionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataAccessModule_ProvidesProductionRepositoryFactory implements Factory<ProductionRepository> {
  public final DataAccessModule module;

  public final Provider<ProductionService> productionServiceProvider;

  /**
   * The binding behind this provider decides which dispatcher is supplied; the factory passes it
   * through unchanged.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DataAccessModule_ProvidesProductionRepositoryFactory(DataAccessModule module,
      Provider<ProductionService> productionServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.productionServiceProvider = productionServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ProductionRepository get() {
    // The service is resolved before the dispatcher, matching the parameter order of the module
    // method.
    return providesProductionRepository(module, productionServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DataAccessModule_ProvidesProductionRepositoryFactory create(
      DataAccessModule module, Provider<ProductionService> productionServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DataAccessModule_ProvidesProductionRepositoryFactory(module, productionServiceProvider, coroutineDispatcherProvider);
  }

  public static ProductionRepository providesProductionRepository(DataAccessModule instance,
      ProductionService productionService, CoroutineDispatcher coroutineDispatcher) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesProductionRepository(productionService, coroutineDispatcher));
  }
}
