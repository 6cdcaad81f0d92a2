/*
 * Exposes a PreTxReminderRepositoryImpl under the PreTxReminderRepository interface by passing the
 * concrete instance through DataAccessModule.providesPreTxReminderRepository. create stores the
 * module and the provider. get() resolves the implementation and delegates to the static method,
 * which rejects null.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.PreTxReminderRepository;
import com.valbelio.itvplayer.dataaccess.repositories.PreTxReminderRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidesPreTxReminderRepositoryFactory implements Factory<PreTxReminderRepository> {
  public final DataAccessModule module;

  /**
   * Supplies the concrete implementation type, not the interface; the module decides what is
   * returned for the interface.
   */
  public final Provider<PreTxReminderRepositoryImpl> preTxReminderRepositoryImplProvider;

  public DataAccessModule_ProvidesPreTxReminderRepositoryFactory(DataAccessModule module,
      Provider<PreTxReminderRepositoryImpl> preTxReminderRepositoryImplProvider) {
    this.module = module;
    this.preTxReminderRepositoryImplProvider = preTxReminderRepositoryImplProvider;
  }

  @Override
  public PreTxReminderRepository get() {
    // The implementation is fetched again on every call and passed straight to the module method.
    return providesPreTxReminderRepository(module, preTxReminderRepositoryImplProvider.get());
  }

  public static DataAccessModule_ProvidesPreTxReminderRepositoryFactory create(
      DataAccessModule module,
      Provider<PreTxReminderRepositoryImpl> preTxReminderRepositoryImplProvider) {
    return new DataAccessModule_ProvidesPreTxReminderRepositoryFactory(module, preTxReminderRepositoryImplProvider);
  }

  public static PreTxReminderRepository providesPreTxReminderRepository(DataAccessModule instance,
      PreTxReminderRepositoryImpl preTxReminderRepositoryImpl) {
    // Throws a NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesPreTxReminderRepository(preTxReminderRepositoryImpl));
  }
}
