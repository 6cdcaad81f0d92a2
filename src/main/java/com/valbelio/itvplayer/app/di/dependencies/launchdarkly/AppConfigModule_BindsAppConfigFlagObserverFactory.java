/*
 * Supplies an AppConfigFlagObserver by passing the AppConfigProvider from its provider to the
 * module's bindsAppConfigFlagObserver. The static method does the same for a caller holding an
 * AppConfigProvider directly, and it rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dependencies.launchdarkly;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppConfigModule_BindsAppConfigFlagObserverFactory implements Factory<AppConfigFlagObserver> {
  public final AppConfigModule module;

  public final Provider<AppConfigProvider> appConfigProviderProvider;

  public AppConfigModule_BindsAppConfigFlagObserverFactory(AppConfigModule module,
      Provider<AppConfigProvider> appConfigProviderProvider) {
    this.module = module;
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public AppConfigFlagObserver get() {
    // The AppConfigProvider is resolved again on every call, because this factory keeps no result.
    return bindsAppConfigFlagObserver(module, appConfigProviderProvider.get());
  }

  public static AppConfigModule_BindsAppConfigFlagObserverFactory create(AppConfigModule module,
      Provider<AppConfigProvider> appConfigProviderProvider) {
    return new AppConfigModule_BindsAppConfigFlagObserverFactory(module, appConfigProviderProvider);
  }

  public static AppConfigFlagObserver bindsAppConfigFlagObserver(AppConfigModule instance,
      AppConfigProvider appConfigProvider) {
    // A null from the module raises NullPointerException here rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.bindsAppConfigFlagObserver(appConfigProvider));
  }
}
