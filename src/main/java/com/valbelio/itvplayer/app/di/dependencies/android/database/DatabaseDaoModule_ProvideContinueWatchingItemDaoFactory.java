/*
 * Produces a ContinueWatchingItemDao. get() obtains the ItvDatabase from its provider and passes
 * it through the static helper to the module's provideContinueWatchingItemDao. This is the DAO
 * type that DatabaseModule_ProvideContinueWatchingDatabaseFactory takes a provider for.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideContinueWatchingItemDaoFactory implements Factory<ContinueWatchingItemDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvideContinueWatchingItemDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContinueWatchingItemDao get() {
    // No DAO is cached here, so each call resolves the database again and asks the module for the
    // DAO again.
    return provideContinueWatchingItemDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvideContinueWatchingItemDaoFactory create(
      DatabaseDaoModule module, Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvideContinueWatchingItemDaoFactory(module, databaseProvider);
  }

  public static ContinueWatchingItemDao provideContinueWatchingItemDao(DatabaseDaoModule instance,
      ItvDatabase database) {
    // Throws instead of returning null when the module method yields no DAO, so a null is stopped
    // here and never handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueWatchingItemDao(database));
  }
}
