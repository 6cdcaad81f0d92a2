/*
 * Supplies an OfflineProductionRepository by resolving an OfflineProductionDatabaseService from
 * its provider and passing it to DataAccessModule.providesOfflineProductionRepository. create
 * stores the module and the provider. get() resolves the service and delegates on each call, and
 * the static helper enforces a non-null result.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.core.domain.repositories.OfflineProductionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidesOfflineProductionRepositoryFactory implements Factory<OfflineProductionRepository> {
  public final DataAccessModule module;

  /**
   * Resolved only inside get(), so the database service is not requested until a repository is
   * needed.
   */
  public final Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider;

  public DataAccessModule_ProvidesOfflineProductionRepositoryFactory(DataAccessModule module,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider) {
    this.module = module;
    this.offlineProductionDatabaseServiceProvider = offlineProductionDatabaseServiceProvider;
  }

  @Override
  public OfflineProductionRepository get() {
    // Each call resolves the service again and asks the module for a result; nothing is cached in
    // this factory.
    return providesOfflineProductionRepository(module, offlineProductionDatabaseServiceProvider.get());
  }

  public static DataAccessModule_ProvidesOfflineProductionRepositoryFactory create(
      DataAccessModule module,
      Provider<OfflineProductionDatabaseService> offlineProductionDatabaseServiceProvider) {
    return new DataAccessModule_ProvidesOfflineProductionRepositoryFactory(module, offlineProductionDatabaseServiceProvider);
  }

  public static OfflineProductionRepository providesOfflineProductionRepository(
      DataAccessModule instance, OfflineProductionDatabaseService offlineProductionDatabaseService) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineProductionRepository(offlineProductionDatabaseService));
  }
}
