/*
 * Supplies an AppConfigFlagReader from a single AppConfigProvider dependency. It mirrors the
 * observer factory but calls bindsAppConfigFlagReader on the module. get() resolves the provider
 * each time and routes through the static method, which throws if the module returns null.
 */
package com.valbelio.itvplayer.app.di.dependencies.launchdarkly;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppConfigModule_BindsAppConfigFlagReaderFactory implements Factory<AppConfigFlagReader> {
  public final AppConfigModule module;

  public final Provider<AppConfigProvider> appConfigProviderProvider;

  public AppConfigModule_BindsAppConfigFlagReaderFactory(AppConfigModule module,
      Provider<AppConfigProvider> appConfigProviderProvider) {
    this.module = module;
    this.appConfigProviderProvider = appConfigProviderProvider;
  }

  @Override
  public AppConfigFlagReader get() {
    // No instance is retained, so repeated calls invoke the module again with whatever the
    // provider returns at that moment.
    return bindsAppConfigFlagReader(module, appConfigProviderProvider.get());
  }

  public static AppConfigModule_BindsAppConfigFlagReaderFactory create(AppConfigModule module,
      Provider<AppConfigProvider> appConfigProviderProvider) {
    return new AppConfigModule_BindsAppConfigFlagReaderFactory(module, appConfigProviderProvider);
  }

  public static AppConfigFlagReader bindsAppConfigFlagReader(AppConfigModule instance,
      AppConfigProvider appConfigProvider) {
    // Turns a null module result into a NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.bindsAppConfigFlagReader(appConfigProvider));
  }
}
