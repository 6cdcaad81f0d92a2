/*
 * Provides an OfflineProductionDatabaseService built by the module's
 * provideOfflineProductionService from an OfflineProductionDao and an OfflineProductionMapper.
 * get() resolves the DAO provider, then the mapper provider, and passes both through the static
 * helper, which throws if the module returns null. The constructor and create only store
 * references, so nothing is resolved until get() is called.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.mapper.OfflineProductionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideOfflineProductionServiceFactory implements Factory<OfflineProductionDatabaseService> {
  public final DatabaseModule module;

  public final Provider<OfflineProductionDao> daoProvider;

  public final Provider<OfflineProductionMapper> mapperProvider;

  public DatabaseModule_ProvideOfflineProductionServiceFactory(DatabaseModule module,
      Provider<OfflineProductionDao> daoProvider, Provider<OfflineProductionMapper> mapperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfflineProductionDatabaseService get() {
    // The DAO is resolved before the mapper because Java evaluates arguments left to right. If the
    // DAO provider throws, the mapper is never requested. No result is kept, so every call asks
    // the module for a service again.
    return provideOfflineProductionService(module, daoProvider.get(), mapperProvider.get());
  }

  public static DatabaseModule_ProvideOfflineProductionServiceFactory create(
      DatabaseModule module, Provider<OfflineProductionDao> daoProvider,
      Provider<OfflineProductionMapper> mapperProvider) {
    return new DatabaseModule_ProvideOfflineProductionServiceFactory(module, daoProvider, mapperProvider);
  }

  public static OfflineProductionDatabaseService provideOfflineProductionService(
      DatabaseModule instance, OfflineProductionDao dao, OfflineProductionMapper mapper) {
    // checkNotNullFromProvides rejects a null service with an exception instead of returning it to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineProductionService(dao, mapper));
  }
}
