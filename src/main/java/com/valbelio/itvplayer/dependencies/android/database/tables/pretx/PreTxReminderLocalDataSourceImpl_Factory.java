/*
 * Supplies PreTxReminderLocalDataSourceImpl by resolving a PreTxRemindersDao from its provider and
 * passing it to the data source constructor.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.pretx;

import com.valbelio.itvplayer.dependencies.android.database.tables.pretx.dao.PreTxRemindersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no scope recorded, each get() builds a fresh data source and asks the DAO provider again,
 * so separate callers may hold different instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreTxReminderLocalDataSourceImpl_Factory implements Factory<PreTxReminderLocalDataSourceImpl> {
  public final Provider<PreTxRemindersDao> daoProvider;

  public PreTxReminderLocalDataSourceImpl_Factory(Provider<PreTxRemindersDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PreTxReminderLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static PreTxReminderLocalDataSourceImpl_Factory create(
      Provider<PreTxRemindersDao> daoProvider) {
    return new PreTxReminderLocalDataSourceImpl_Factory(daoProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the DAO.
   */
  public static PreTxReminderLocalDataSourceImpl newInstance(PreTxRemindersDao dao) {
    return new PreTxReminderLocalDataSourceImpl(dao);
  }
}
