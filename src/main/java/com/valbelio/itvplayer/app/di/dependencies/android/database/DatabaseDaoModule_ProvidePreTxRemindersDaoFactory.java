/*
 * Obtains a PreTxRemindersDao from an ItvDatabase through
 * DatabaseDaoModule.providePreTxRemindersDao. get fetches the database from its provider, and the
 * static helper calls the module and rejects null. The binding is marked Singleton, and this
 * factory does not cache, so each get call reaches the module again.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.pretx.dao.PreTxRemindersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseDaoModule_ProvidePreTxRemindersDaoFactory implements Factory<PreTxRemindersDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvidePreTxRemindersDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PreTxRemindersDao get() {
    // The database provider is resolved first, so a failure to build the database surfaces here
    // before the module is called.
    return providePreTxRemindersDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvidePreTxRemindersDaoFactory create(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvidePreTxRemindersDaoFactory(module, databaseProvider);
  }

  public static PreTxRemindersDao providePreTxRemindersDao(DatabaseDaoModule instance,
      ItvDatabase database) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePreTxRemindersDao(database));
  }
}
