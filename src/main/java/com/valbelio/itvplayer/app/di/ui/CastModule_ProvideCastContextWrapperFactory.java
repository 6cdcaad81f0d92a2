/*
 * Provides the CastContext by passing a GooglePlayAvailabilityWrapper, the Application and a
 * Logger to the CastModule's provideCastContextWrapper method. get() resolves the three providers
 * and hands the values to the static method, which also guards against a null return. create()
 * just calls the constructor. The cast manager, connectivity helper and request sender factories
 * in this package each take a CastContext provider as input.
 */
package com.valbelio.itvplayer.app.di.ui;

import android.app.Application;

import com.valbelio.itvplayer.infrastructure.logging.Logger;
import com.valbelio.itvplayer.ui.common.legacy.cast.CastContext;
import com.valbelio.itvplayer.ui.common.legacy.googleplay.GooglePlayAvailabilityWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped binding, but the class itself caches nothing, so each get() runs the module
 * method again.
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
public final class CastModule_ProvideCastContextWrapperFactory implements Factory<CastContext> {
  public final CastModule module;

  public final Provider<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapperProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Logger> loggerProvider;

  public CastModule_ProvideCastContextWrapperFactory(CastModule module,
      Provider<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapperProvider,
      Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.googlePlayAvailabilityWrapperProvider = googlePlayAvailabilityWrapperProvider;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CastContext get() {
    // Providers are asked in argument order: the availability wrapper, then the Application, then
    // the Logger.
    return provideCastContextWrapper(module, googlePlayAvailabilityWrapperProvider.get(), applicationProvider.get(), loggerProvider.get());
  }

  public static CastModule_ProvideCastContextWrapperFactory create(CastModule module,
      Provider<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapperProvider,
      Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
    return new CastModule_ProvideCastContextWrapperFactory(module, googlePlayAvailabilityWrapperProvider, applicationProvider, loggerProvider);
  }

  public static CastContext provideCastContextWrapper(CastModule instance,
      GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper, Application application,
      Logger logger) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCastContextWrapper(googlePlayAvailabilityWrapper, application, logger));
  }
}
