/*
 * Builds PlayerLogger objects by combining a general Logger with a PlaybackErrorLogger. get()
 * fetches both from their providers, logger first, and passes them to newInstance, which calls the
 * constructor. create() is a static alternative to the public constructor.
 */
package com.valbelio.itv.core.player.utils;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerLogger_Factory implements Factory<PlayerLogger> {
  public final Provider<Logger> loggerProvider;

  public final Provider<PlaybackErrorLogger> errorLoggerProvider;

  public PlayerLogger_Factory(Provider<Logger> loggerProvider,
      Provider<PlaybackErrorLogger> errorLoggerProvider) {
    this.loggerProvider = loggerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public PlayerLogger get() {
    return newInstance(loggerProvider.get(), errorLoggerProvider.get());
  }

  public static PlayerLogger_Factory create(Provider<Logger> loggerProvider,
      Provider<PlaybackErrorLogger> errorLoggerProvider) {
    return new PlayerLogger_Factory(loggerProvider, errorLoggerProvider);
  }

  /**
   * Usable without providers by callers that already hold both loggers.
   */
  public static PlayerLogger newInstance(Logger logger, PlaybackErrorLogger errorLogger) {
    return new PlayerLogger(logger, errorLogger);
  }
}
