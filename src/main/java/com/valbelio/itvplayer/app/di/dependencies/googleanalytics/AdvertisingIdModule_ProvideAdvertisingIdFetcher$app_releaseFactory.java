/*
 * Creates the AdvertisingIdFetcher from four dependencies: a Context, a Logger, an AppInfoProvider
 * and a ThreadProvider. The factory stores the module and one provider per dependency. get()
 * resolves the four in that order and passes them to the static
 * provideAdvertisingIdFetcher$app_release, which calls the module method of the same name and
 * fails with a NullPointerException if it returns null.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.features.tracking.AdvertisingIdFetcher;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.ThreadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdvertisingIdModule_ProvideAdvertisingIdFetcher$app_releaseFactory implements Factory<AdvertisingIdFetcher> {
  public final AdvertisingIdModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Despite lacking a Provider suffix, this field holds a Provider of AppInfoProvider, not an
   * AppInfoProvider itself; the same holds for threadProvider below.
   */
  public final Provider<AppInfoProvider> appInfoProvider;

  public final Provider<ThreadProvider> threadProvider;

  public AdvertisingIdModule_ProvideAdvertisingIdFetcher$app_releaseFactory(
      AdvertisingIdModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<ThreadProvider> threadProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.appInfoProvider = appInfoProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public AdvertisingIdFetcher get() {
    // Context, logger, app info and thread provider are requested in that order on every call, so
    // a failing provider stops the chain before the module runs.
    return provideAdvertisingIdFetcher$app_release(module, contextProvider.get(), loggerProvider.get(), appInfoProvider.get(), threadProvider.get());
  }

  public static AdvertisingIdModule_ProvideAdvertisingIdFetcher$app_releaseFactory create(
      AdvertisingIdModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AppInfoProvider> appInfoProvider, Provider<ThreadProvider> threadProvider) {
    return new AdvertisingIdModule_ProvideAdvertisingIdFetcher$app_releaseFactory(module, contextProvider, loggerProvider, appInfoProvider, threadProvider);
  }

  public static AdvertisingIdFetcher provideAdvertisingIdFetcher$app_release(
      AdvertisingIdModule instance, Context context, Logger logger, AppInfoProvider appInfoProvider,
      ThreadProvider threadProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingIdFetcher$app_release(context, logger, appInfoProvider, threadProvider));
  }
}
