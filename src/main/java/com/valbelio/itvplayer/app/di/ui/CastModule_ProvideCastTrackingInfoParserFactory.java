/*
 * Supplies a CastTrackingInfoParser by resolving a Logger from its provider and passing it, with
 * the CastModule, to the module's provideCastTrackingInfoParser method, with a null check on the
 * result.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastTrackingInfoParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() resolves the logger and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastModule_ProvideCastTrackingInfoParserFactory implements Factory<CastTrackingInfoParser> {
  public final CastModule module;

  public final Provider<Logger> loggerProvider;

  public CastModule_ProvideCastTrackingInfoParserFactory(CastModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CastTrackingInfoParser get() {
    return provideCastTrackingInfoParser(module, loggerProvider.get());
  }

  public static CastModule_ProvideCastTrackingInfoParserFactory create(CastModule module,
      Provider<Logger> loggerProvider) {
    return new CastModule_ProvideCastTrackingInfoParserFactory(module, loggerProvider);
  }

  public static CastTrackingInfoParser provideCastTrackingInfoParser(CastModule instance,
      Logger logger) {
    // A null from the module surfaces here as a NullPointerException, never as a null parser.
    return Preconditions.checkNotNullFromProvides(instance.provideCastTrackingInfoParser(logger));
  }
}
