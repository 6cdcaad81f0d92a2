/*
 * Supplies a UserDao. get() resolves the ItvDatabase provider and hands the database through the
 * static helper to the module's provideUserDao. The helper throws if the module returns null.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.user.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvideUserDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // Nothing is kept between calls, so each get() fetches the database and asks the module for
    // the DAO anew.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvideUserDaoFactory create(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DatabaseDaoModule instance, ItvDatabase database) {
    // The null check makes a missing DAO fail at injection rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
