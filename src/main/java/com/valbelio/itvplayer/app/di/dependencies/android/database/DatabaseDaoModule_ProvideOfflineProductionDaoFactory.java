/*
 * Supplies an OfflineProductionDao by resolving the ItvDatabase provider and passing the database
 * through the static helper to the module's provideOfflineProductionDao. The helper throws on a
 * null result. This DAO type is what DatabaseModule_ProvideOfflineProductionServiceFactory takes a
 * provider for.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideOfflineProductionDaoFactory implements Factory<OfflineProductionDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvideOfflineProductionDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfflineProductionDao get() {
    // No result is stored, so every get() resolves the database and calls the module method again.
    return provideOfflineProductionDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvideOfflineProductionDaoFactory create(
      DatabaseDaoModule module, Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvideOfflineProductionDaoFactory(module, databaseProvider);
  }

  public static OfflineProductionDao provideOfflineProductionDao(DatabaseDaoModule instance,
      ItvDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into an exception at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineProductionDao(database));
  }
}
