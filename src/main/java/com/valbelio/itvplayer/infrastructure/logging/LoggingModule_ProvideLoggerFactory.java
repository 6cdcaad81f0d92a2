/*
 * Dagger factory for the Logger binding: get() first obtains a CombinedLogger from the injected
 * provider, then passes it to the module's provideLogger, whose result is checked for null. No
 * scope is recorded, so every get() repeats both steps.
 */
package com.valbelio.itvplayer.infrastructure.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideLoggerFactory implements Factory<Logger> {
  public final LoggingModule module;

  /**
   * Queried once per get(); whether it yields a shared instance depends on how that provider is
   * scoped.
   */
  public final Provider<CombinedLogger> combinedLoggerProvider;

  public LoggingModule_ProvideLoggerFactory(LoggingModule module,
      Provider<CombinedLogger> combinedLoggerProvider) {
    this.module = module;
    this.combinedLoggerProvider = combinedLoggerProvider;
  }

  @Override
  public Logger get() {
    return provideLogger(module, combinedLoggerProvider.get());
  }

  public static LoggingModule_ProvideLoggerFactory create(LoggingModule module,
      Provider<CombinedLogger> combinedLoggerProvider) {
    return new LoggingModule_ProvideLoggerFactory(module, combinedLoggerProvider);
  }

  public static Logger provideLogger(LoggingModule instance, CombinedLogger combinedLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(combinedLogger));
  }
}
