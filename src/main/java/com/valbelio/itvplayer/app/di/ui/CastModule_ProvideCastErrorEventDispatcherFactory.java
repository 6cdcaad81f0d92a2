/*
 * Builds a CastErrorEventDispatcher from a CastEventDispatcher and a CastErrorParser, both drawn
 * from providers and passed with the CastModule to its provideCastErrorEventDispatcher method.
 * get() is the graph's entry point and create() wraps the constructor. The static method carries
 * the module call and its null check, so it can also be used with values already resolved.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.parser.CastErrorParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() asks both providers and the module afresh.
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
public final class CastModule_ProvideCastErrorEventDispatcherFactory implements Factory<CastErrorEventDispatcher> {
  public final CastModule module;

  public final Provider<CastEventDispatcher> castEventDispatcherProvider;

  public final Provider<CastErrorParser> castErrorParserProvider;

  public CastModule_ProvideCastErrorEventDispatcherFactory(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastErrorParser> castErrorParserProvider) {
    this.module = module;
    this.castEventDispatcherProvider = castEventDispatcherProvider;
    this.castErrorParserProvider = castErrorParserProvider;
  }

  @Override
  public CastErrorEventDispatcher get() {
    // The event dispatcher provider is asked before the error parser. An exception from the first
    // means the second is never called.
    return provideCastErrorEventDispatcher(module, castEventDispatcherProvider.get(), castErrorParserProvider.get());
  }

  public static CastModule_ProvideCastErrorEventDispatcherFactory create(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastErrorParser> castErrorParserProvider) {
    return new CastModule_ProvideCastErrorEventDispatcherFactory(module, castEventDispatcherProvider, castErrorParserProvider);
  }

  public static CastErrorEventDispatcher provideCastErrorEventDispatcher(CastModule instance,
      CastEventDispatcher castEventDispatcher, CastErrorParser castErrorParser) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCastErrorEventDispatcher(castEventDispatcher, castErrorParser));
  }
}
