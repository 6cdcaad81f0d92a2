/*
 * Hands out an AmazonReceiptDao by resolving the ItvDatabase provider and asking the module's
 * provideAmazonReceiptDao for that database's DAO. get() delegates to the static helper, which
 * throws rather than return null.
 */
package com.valbelio.itvplayer.app.di.dependencies.android.database;

import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase;
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao.AmazonReceiptDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseDaoModule_ProvideAmazonReceiptDaoFactory implements Factory<AmazonReceiptDao> {
  public final DatabaseDaoModule module;

  public final Provider<ItvDatabase> databaseProvider;

  public DatabaseDaoModule_ProvideAmazonReceiptDaoFactory(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AmazonReceiptDao get() {
    // The database is requested from its provider on every call, and this factory stores neither
    // the database nor the DAO.
    return provideAmazonReceiptDao(module, databaseProvider.get());
  }

  public static DatabaseDaoModule_ProvideAmazonReceiptDaoFactory create(DatabaseDaoModule module,
      Provider<ItvDatabase> databaseProvider) {
    return new DatabaseDaoModule_ProvideAmazonReceiptDaoFactory(module, databaseProvider);
  }

  public static AmazonReceiptDao provideAmazonReceiptDao(DatabaseDaoModule instance,
      ItvDatabase database) {
    // A null from the module method becomes an exception here, so an injected receipt DAO is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonReceiptDao(database));
  }
}
