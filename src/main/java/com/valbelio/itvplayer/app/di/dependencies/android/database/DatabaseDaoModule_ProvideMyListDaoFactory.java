/*
 * Gives the graph a MyListDao taken from an ItvDatabase. get() resolves the database provider, and
 * the static helper calls the module's provideMyListDao and throws if it returns null. MyListDao
 * is the type that DatabaseModule_ProvideMyListLocalDataSourceFactory takes a provider for.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideMyListDaoFactory implements Factory<MyListDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvideMyListDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MyListDao get() {
    // Each call resolves the database anew, and no DAO is kept here.
    return provideMyListDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvideMyListDaoFactory create(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvideMyListDaoFactory(module, databaseProvider);
  }

  public static MyListDao provideMyListDao(DatabaseDaoModule instance, ItvDatabase database) {
    // A null from the module becomes an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyListDao(database));
  }
}
