/*
 * Produces a UserMessageRepository by fetching an AppConfigFlagReader and a Logger on every get()
 * and passing them to DataAccessModule.provideUserMessageRepository.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.repositories.UserMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideUserMessageRepositoryFactory implements Factory<UserMessageRepository> {
  public final DataAccessModule module;

  /**
   * The flag reader is passed straight to the module method; this factory reads no flags itself.
   */
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<Logger> loggerProvider;

  public DataAccessModule_ProvideUserMessageRepositoryFactory(DataAccessModule module,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserMessageRepository get() {
    // The flag reader is resolved before the logger; if the first lookup throws, the logger is not
    // requested.
    return provideUserMessageRepository(module, appConfigFlagReaderProvider.get(), loggerProvider.get());
  }

  public static DataAccessModule_ProvideUserMessageRepositoryFactory create(DataAccessModule module,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider, Provider<Logger> loggerProvider) {
    // Static equivalent of the constructor.
    return new DataAccessModule_ProvideUserMessageRepositoryFactory(module, appConfigFlagReaderProvider, loggerProvider);
  }

  public static UserMessageRepository provideUserMessageRepository(DataAccessModule instance,
      AppConfigFlagReader appConfigFlagReader, Logger logger) {
    // A null result from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMessageRepository(appConfigFlagReader, logger));
  }
}
