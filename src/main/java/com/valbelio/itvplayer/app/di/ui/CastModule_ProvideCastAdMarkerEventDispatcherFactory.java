/*
 * Supplies a CastAdMarkerEventDispatcher by resolving four providers and passing them, with the
 * CastModule, to its provideCastAdMarkerEventDispatcher method. Unlike the plain ad dispatcher it
 * takes a CastAdEventDispatcher as an input, so building one also requests that dispatcher from
 * the graph. create() only wraps the constructor. The static method performs the module call and
 * the null check for both get() and direct callers.
 */
package com.valbelio.itvplayer.app.di.ui;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.data.CastContentData;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastAdMarkerEventDispatcher;
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastEventDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked with the Singleton scope, yet get() builds through the module on every
 * call. Keeping one shared instance therefore depends on the component caching this factory's
 * output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastModule_ProvideCastAdMarkerEventDispatcherFactory implements Factory<CastAdMarkerEventDispatcher> {
  public final CastModule module;

  public final Provider<CastEventDispatcher> castEventDispatcherProvider;

  public final Provider<CastAdEventDispatcher> castAdEventDispatcherProvider;

  public final Provider<CastContentData> castContentDataProvider;

  public final Provider<Logger> loggerProvider;

  public CastModule_ProvideCastAdMarkerEventDispatcherFactory(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastAdEventDispatcher> castAdEventDispatcherProvider,
      Provider<CastContentData> castContentDataProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.castEventDispatcherProvider = castEventDispatcherProvider;
    this.castAdEventDispatcherProvider = castAdEventDispatcherProvider;
    this.castContentDataProvider = castContentDataProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CastAdMarkerEventDispatcher get() {
    // Providers are resolved in argument order: the ad event dispatcher is requested after the
    // base event dispatcher and before the content data and logger. An exception from an earlier
    // provider leaves the later ones unasked.
    return provideCastAdMarkerEventDispatcher(module, castEventDispatcherProvider.get(), castAdEventDispatcherProvider.get(), castContentDataProvider.get(), loggerProvider.get());
  }

  public static CastModule_ProvideCastAdMarkerEventDispatcherFactory create(CastModule module,
      Provider<CastEventDispatcher> castEventDispatcherProvider,
      Provider<CastAdEventDispatcher> castAdEventDispatcherProvider,
      Provider<CastContentData> castContentDataProvider, Provider<Logger> loggerProvider) {
    return new CastModule_ProvideCastAdMarkerEventDispatcherFactory(module, castEventDispatcherProvider, castAdEventDispatcherProvider, castContentDataProvider, loggerProvider);
  }

  public static CastAdMarkerEventDispatcher provideCastAdMarkerEventDispatcher(CastModule instance,
      CastEventDispatcher castEventDispatcher, CastAdEventDispatcher castAdEventDispatcher,
      CastContentData castContentData, Logger logger) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCastAdMarkerEventDispatcher(castEventDispatcher, castAdEventDispatcher, castContentData, logger));
  }
}
