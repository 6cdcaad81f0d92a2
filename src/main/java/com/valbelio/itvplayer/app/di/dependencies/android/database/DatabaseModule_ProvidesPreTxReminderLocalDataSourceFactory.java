/*
 * Exposes a PreTxReminderLocalDataSource by passing a PreTxReminderLocalDataSourceImpl to
 * DatabaseModule.providesPreTxReminderLocalDataSource. get takes the implementation from
 * implProvider, and the static helper calls the module and rejects a null result. The scope
 * metadata names no scope, so this binding is unscoped and nothing here reuses an earlier result.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.core.domain.database.PreTxReminderLocalDataSource;
import com.valbelio.itvplayer.dependencies.android.database.tables.pretx.PreTxReminderLocalDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesPreTxReminderLocalDataSourceFactory implements Factory<PreTxReminderLocalDataSource> {
  public final DatabaseModule module;

  public final Provider<PreTxReminderLocalDataSourceImpl> implProvider;

  public DatabaseModule_ProvidesPreTxReminderLocalDataSourceFactory(DatabaseModule module,
      Provider<PreTxReminderLocalDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PreTxReminderLocalDataSource get() {
    // Each call fetches the implementation from implProvider and then asks the module again.
    return providesPreTxReminderLocalDataSource(module, implProvider.get());
  }

  public static DatabaseModule_ProvidesPreTxReminderLocalDataSourceFactory create(
      DatabaseModule module, Provider<PreTxReminderLocalDataSourceImpl> implProvider) {
    return new DatabaseModule_ProvidesPreTxReminderLocalDataSourceFactory(module, implProvider);
  }

  public static PreTxReminderLocalDataSource providesPreTxReminderLocalDataSource(
      DatabaseModule instance, PreTxReminderLocalDataSourceImpl impl) {
    // Consumers see only the interface type PreTxReminderLocalDataSource, and a null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPreTxReminderLocalDataSource(impl));
  }
}
