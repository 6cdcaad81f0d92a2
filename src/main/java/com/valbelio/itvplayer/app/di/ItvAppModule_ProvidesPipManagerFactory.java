/*
 * Supplies a PipManager that ItvAppModule builds from the Application, an AppConfigFlagReader and
 * a Logger. get() reads the three providers in that order and passes them with the module to
 * providesPipManager, returning the result only after a non-null check.
 */
package com.valbelio.itvplayer.app.di;

import android.app.Application;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ItvAppModule_ProvidesPipManagerFactory implements Factory<PipManager> {
  public final ItvAppModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Held as a Provider, so the flag reader is looked up each time get() runs rather than once at
   * construction.
   */
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<Logger> loggerProvider;

  public ItvAppModule_ProvidesPipManagerFactory(ItvAppModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Only wraps the constructor, with the same argument order.
   */
  public static ItvAppModule_ProvidesPipManagerFactory create(ItvAppModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider, Provider<Logger> loggerProvider) {
    return new ItvAppModule_ProvidesPipManagerFactory(module, applicationProvider, appConfigFlagReaderProvider, loggerProvider);
  }

  public static PipManager providesPipManager(ItvAppModule instance, Application application,
      AppConfigFlagReader appConfigFlagReader, Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if providesPipManager returns null, so
    // injection sites never receive a null PipManager.
    return Preconditions.checkNotNullFromProvides(instance.providesPipManager(application, appConfigFlagReader, logger));
  }

  @Override
  public PipManager get() {
    return providesPipManager(module, applicationProvider.get(), appConfigFlagReaderProvider.get(), loggerProvider.get());
  }
}
