/*
 * Builds a CastAdEventDispatcher on demand by pulling one value from each of five providers and
 * handing them, with the CastModule, to the module's provideCastAdEventDispatcher method. get() is
 * the path the dependency graph uses. create() and the static provideCastAdEventDispatcher let
 * callers build the factory, or call the module directly with values already in hand. Every route
 * ends in Preconditions.checkNotNullFromProvides, so a null from the module surfaces as a
 * NullPointerException instead of reaching the dispatcher's users.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.AdBreakStateParser;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.ContentBreakInfoParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope marker means this binding is unscoped: nothing here keeps the result, and every
 * get() reaches the module method again.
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
public final class CastModule_ProvideCastAdEventDispatcherFactory implements Factory<CastAdEventDispatcher> {
  public final CastModule module;

  public final Provider<CastEventDispatcher> castEventDispatcherProvider;

  public final Provider<AdBreakStateParser> adBreakStateParserProvider;

  public final Provider<ContentBreakInfoParser> contentBreakInfoParserProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<CastContentData> castContentDataProvider;

  public CastModule_ProvideCastAdEventDispatcherFactory(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<AdBreakStateParser> adBreakStateParserProvider,
      Provider<ContentBreakInfoParser> contentBreakInfoParserProvider,
      Provider<Logger> loggerProvider, Provider<CastContentData> castContentDataProvider) {
    this.module = module;
    this.castEventDispatcherProvider = castEventDispatcherProvider;
    this.adBreakStateParserProvider = adBreakStateParserProvider;
    this.contentBreakInfoParserProvider = contentBreakInfoParserProvider;
    this.loggerProvider = loggerProvider;
    this.castContentDataProvider = castContentDataProvider;
  }

  @Override
  public CastAdEventDispatcher get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: event
    // dispatcher, ad-break parser, content-break parser, logger, then content data. If one throws,
    // the later ones are never called and the module method is not reached.
    return provideCastAdEventDispatcher(module, castEventDispatcherProvider.get(), adBreakStateParserProvider.get(), contentBreakInfoParserProvider.get(), loggerProvider.get(), castContentDataProvider.get());
  }

  public static CastModule_ProvideCastAdEventDispatcherFactory create(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<AdBreakStateParser> adBreakStateParserProvider,
      Provider<ContentBreakInfoParser> contentBreakInfoParserProvider,
      Provider<Logger> loggerProvider, Provider<CastContentData> castContentDataProvider) {
    return new CastModule_ProvideCastAdEventDispatcherFactory(module, castEventDispatcherProvider, adBreakStateParserProvider, contentBreakInfoParserProvider, loggerProvider, castContentDataProvider);
  }

  public static CastAdEventDispatcher provideCastAdEventDispatcher(CastModule instance,
      CastEventDispatcher castEventDispatcher, AdBreakStateParser adBreakStateParser,
      ContentBreakInfoParser contentBreakInfoParser, Logger logger,
      CastContentData castContentData) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise, so callers that skip get() are guarded too.
    return Preconditions.checkNotNullFromProvides(instance.provideCastAdEventDispatcher(castEventDispatcher, adBreakStateParser, contentBreakInfoParser, logger, castContentData));
  }
}
