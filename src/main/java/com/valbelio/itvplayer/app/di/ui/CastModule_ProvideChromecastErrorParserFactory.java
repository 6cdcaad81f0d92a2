/*
 * Supplies a CastErrorParser by passing a Logger to CastModule.provideChromecastErrorParser and
 * rejecting a null result. The Logger is fetched from its provider each time get() is called. No
 * scope is declared, so every get() returns whatever the module produces for that call.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastErrorParser;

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
public final class CastModule_ProvideChromecastErrorParserFactory implements Factory<CastErrorParser> {
  public final CastModule module;

  public final Provider<Logger> loggerProvider;

  public CastModule_ProvideChromecastErrorParserFactory(CastModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CastErrorParser get() {
    // The Logger is fetched on every call, so each parser receives whatever the provider yields at
    // that moment.
    return provideChromecastErrorParser(module, loggerProvider.get());
  }

  public static CastModule_ProvideChromecastErrorParserFactory create(CastModule module,
      Provider<Logger> loggerProvider) {
    return new CastModule_ProvideChromecastErrorParserFactory(module, loggerProvider);
  }

  public static CastErrorParser provideChromecastErrorParser(CastModule instance, Logger logger) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastErrorParser(logger));
  }
}
