/*
 * Supplies the CombinedLogger from LoggingModule. LoggingModule_ProvideLoggerFactory takes it
 * through a Provider to build the Logger.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingModule_ProvideCombinedLoggerFactory implements Factory<CombinedLogger> {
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
    // A null from the module method raises a NullPointerException here. Because this method is
    // static, it can be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCombinedLogger());
  }
}
