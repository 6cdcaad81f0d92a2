/*
 * Supplies an AdBreakStateParser by handing a Logger to CastModule.providesAdBreakParser on each
 * get() call. A null result is rejected with NullPointerException.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.AdBreakStateParser;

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
public final class CastModule_ProvidesAdBreakParserFactory implements Factory<AdBreakStateParser> {
  public final CastModule module;

  // Resolved lazily: the Logger is not requested until get() runs.
  public final Provider<Logger> loggerProvider;

  public CastModule_ProvidesAdBreakParserFactory(CastModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdBreakStateParser get() {
    // No scope is declared, so repeated calls each go back to the module.
    return providesAdBreakParser(module, loggerProvider.get());
  }

  public static CastModule_ProvidesAdBreakParserFactory create(CastModule module,
      Provider<Logger> loggerProvider) {
    return new CastModule_ProvidesAdBreakParserFactory(module, loggerProvider);
  }

  public static AdBreakStateParser providesAdBreakParser(CastModule instance, Logger logger) {
    // Static, so it can be called with a module and a Logger without building a factory. The same
    // null check applies either way.
    return Preconditions.checkNotNullFromProvides(instance.providesAdBreakParser(logger));
  }
}
