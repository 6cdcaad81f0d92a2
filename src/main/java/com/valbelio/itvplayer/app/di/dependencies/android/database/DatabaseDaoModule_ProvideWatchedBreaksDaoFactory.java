/*
 * Hands out a WatchedBreaksDao by resolving the ItvDatabase provider and passing the database
 * through the static helper to the module's provideWatchedBreaksDao. The helper throws instead of
 * returning null, so an injected WatchedBreaksDao is always non-null.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideWatchedBreaksDaoFactory implements Factory<WatchedBreaksDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvideWatchedBreaksDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchedBreaksDao get() {
    // The database is requested on every call, and this factory stores neither it nor the DAO.
    return provideWatchedBreaksDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvideWatchedBreaksDaoFactory create(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvideWatchedBreaksDaoFactory(module, databaseProvider);
  }

  public static WatchedBreaksDao provideWatchedBreaksDao(DatabaseDaoModule instance,
      ItvDatabase database) {
    // checkNotNullFromProvides raises an exception when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchedBreaksDao(database));
  }
}
