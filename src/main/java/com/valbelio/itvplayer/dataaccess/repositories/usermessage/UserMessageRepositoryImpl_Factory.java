/*
 * Supplies UserMessageRepositoryImpl objects to Dagger from an app config flag reader provider and
 * a logger provider. get resolves both and builds a new repository through newInstance each time
 * it is called.
 */
package com.valbelio.itvplayer.dataaccess.repositories.usermessage;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserMessageRepositoryImpl_Factory implements Factory<UserMessageRepositoryImpl> {
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Both providers are kept unresolved. Neither is checked for null here, so a missing one
   * surfaces only as a NullPointerException from get.
   */
  public UserMessageRepositoryImpl_Factory(
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<Logger> loggerProvider) {
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserMessageRepositoryImpl get() {
    return newInstance(appConfigFlagReaderProvider.get(), loggerProvider.get());
  }

  public static UserMessageRepositoryImpl_Factory create(
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<Logger> loggerProvider) {
    return new UserMessageRepositoryImpl_Factory(appConfigFlagReaderProvider, loggerProvider);
  }

  /**
   * This is the only place the repository constructor is called, and both get and direct callers
   * use it.
   */
  public static UserMessageRepositoryImpl newInstance(AppConfigFlagReader appConfigFlagReader,
      Logger logger) {
    return new UserMessageRepositoryImpl(appConfigFlagReader, logger);
  }
}
