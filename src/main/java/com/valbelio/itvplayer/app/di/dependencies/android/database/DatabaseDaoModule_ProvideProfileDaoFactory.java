/*
 * Provides a ProfilesDao through the module method provideProfileDao, feeding it the ItvDatabase
 * resolved from the database provider. get() and the static helper are the only path to the
 * module, and the helper throws on a null DAO.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideProfileDaoFactory implements Factory<ProfilesDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvideProfileDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfilesDao get() {
    // Each call resolves the database again, and nothing is cached between calls.
    return provideProfileDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvideProfileDaoFactory create(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvideProfileDaoFactory(module, databaseProvider);
  }

  public static ProfilesDao provideProfileDao(DatabaseDaoModule instance, ItvDatabase database) {
    // A null ProfilesDao from the module becomes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDao(database));
  }
}
