/*
 * Supplies a ContentBreakInfoParser by passing a Logger to
 * CastModule.providesContentBreakInfoParser and null-checking the result. The Logger is fetched
 * only when get() runs.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.ContentBreakInfoParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CastModule_ProvidesContentBreakInfoParserFactory implements Factory<ContentBreakInfoParser> {
  public final CastModule module;

  // Held as a Provider so the Logger is not resolved while the factory is being built.
  public final Provider<Logger> loggerProvider;

  public CastModule_ProvidesContentBreakInfoParserFactory(CastModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContentBreakInfoParser get() {
    // Unscoped: each call yields the module's result for that call, using a Logger fetched for it.
    return providesContentBreakInfoParser(module, loggerProvider.get());
  }

  public static CastModule_ProvidesContentBreakInfoParserFactory create(CastModule module,
      Provider<Logger> loggerProvider) {
    return new CastModule_ProvidesContentBreakInfoParserFactory(module, loggerProvider);
  }

  public static ContentBreakInfoParser providesContentBreakInfoParser(CastModule instance,
      Logger logger) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesContentBreakInfoParser(logger));
  }
}
