/*
 * Builds the Logger by resolving the CombinedLogger provider and passing the result to
 * LoggingModule. This mirrors how the user journey tracker is derived from the combined tracker.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideLoggerFactory implements Factory<Logger> {
  public final LoggingModule module;

  /**
   * Held as a Provider rather than a value, so the CombinedLogger is looked up on each get() call
   * instead of once at construction.
   */
  public final Provider<CombinedLogger> loggerProvider;

  public LoggingModule_ProvideLoggerFactory(LoggingModule module,
      Provider<CombinedLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(module, loggerProvider.get());
  }

  public static LoggingModule_ProvideLoggerFactory create(LoggingModule module,
      Provider<CombinedLogger> loggerProvider) {
    return new LoggingModule_ProvideLoggerFactory(module, loggerProvider);
  }

  public static Logger provideLogger(LoggingModule instance, CombinedLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(logger));
  }
}
