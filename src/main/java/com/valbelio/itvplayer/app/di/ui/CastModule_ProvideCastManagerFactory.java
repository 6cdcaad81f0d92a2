/*
 * Creates the CastManager from an Android Context, the CastContext and a Logger by passing them
 * with the CastModule to its provideCastManager method. get() resolves the three providers in
 * order and routes through the static method, which applies the non-null check that direct callers
 * also get. create() simply calls the constructor.
 */
package com.valbelio.itvplayer.app.di.ui;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped binding, but get() builds on every call, so one shared CastManager depends on
 * the component caching it.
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
public final class CastModule_ProvideCastManagerFactory implements Factory<CastManager> {
  public final CastModule module;

  public final Provider<Context> applicationContextProvider;

  public final Provider<CastContext> castContextProvider;

  public final Provider<Logger> loggerProvider;

  public CastModule_ProvideCastManagerFactory(CastModule module,
      Provider<Context> applicationContextProvider, Provider<CastContext> castContextProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.castContextProvider = castContextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CastManager get() {
    // The Context, then the CastContext, then the Logger are requested, each once per call.
    return provideCastManager(module, applicationContextProvider.get(), castContextProvider.get(), loggerProvider.get());
  }

  public static CastModule_ProvideCastManagerFactory create(CastModule module,
      Provider<Context> applicationContextProvider, Provider<CastContext> castContextProvider,
      Provider<Logger> loggerProvider) {
    return new CastModule_ProvideCastManagerFactory(module, applicationContextProvider, castContextProvider, loggerProvider);
  }

  public static CastManager provideCastManager(CastModule instance, Context applicationContext,
      CastContext castContext, Logger logger) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCastManager(applicationContext, castContext, logger));
  }
}
