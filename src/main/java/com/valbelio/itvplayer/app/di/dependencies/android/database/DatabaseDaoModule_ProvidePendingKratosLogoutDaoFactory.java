/*
 * Supplies a PendingKratosLogoutDao. get() resolves the ItvDatabase from its provider and passes
 * it through the static helper to the module's providePendingKratosLogoutDao. The helper throws if
 * the module returns null, so consumers never receive a null DAO.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.dao.PendingKratosLogoutDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvidePendingKratosLogoutDaoFactory implements Factory<PendingKratosLogoutDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvidePendingKratosLogoutDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PendingKratosLogoutDao get() {
    // The database is fetched from its provider on each call. Neither the database nor the DAO is
    // kept in this factory.
    return providePendingKratosLogoutDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvidePendingKratosLogoutDaoFactory create(
      DatabaseDaoModule module, Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvidePendingKratosLogoutDaoFactory(module, databaseProvider);
  }

  public static PendingKratosLogoutDao providePendingKratosLogoutDao(DatabaseDaoModule instance,
      ItvDatabase database) {
    // A null returned by the module is rejected here with an exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.providePendingKratosLogoutDao(database));
  }
}
