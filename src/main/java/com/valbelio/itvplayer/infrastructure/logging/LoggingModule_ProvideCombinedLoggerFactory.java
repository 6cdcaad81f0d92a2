/*
 * Dagger factory for the CombinedLogger binding: get() delegates to the static helper, which calls
 * the module's provideCombinedLogger and fails fast with an exception if it returns null.
 */
package com.valbelio.itvplayer.infrastructure.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records singleton scope, but get() itself does not cache, so each call asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideCombinedLoggerFactory implements Factory<CombinedLogger> {
  /**
   * Module instance whose provides method is invoked on every get().
   */
  public final LoggingModule module;

  public LoggingModule_ProvideCombinedLoggerFactory(LoggingModule module) {
    this.module = module;
  }

  @Override
  public CombinedLogger get() {
    return provideCombinedLogger(module);
  }

  public static LoggingModule_ProvideCombinedLoggerFactory create(LoggingModule module) {
    return new LoggingModule_ProvideCombinedLoggerFactory(module);
  }

  public static CombinedLogger provideCombinedLogger(LoggingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCombinedLogger());
  }
}
