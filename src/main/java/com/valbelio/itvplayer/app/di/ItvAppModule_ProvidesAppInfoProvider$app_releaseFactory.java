/*
 * Supplies an AppInfoProvider that ItvAppModule builds from a Context and a DevFlagsProvider.
 * get() resolves both providers in that order, forwards them with the module to
 * providesAppInfoProvider$app_release, and throws NullPointerException if the module returns null.
 * The static create method only wraps the constructor. The static provides method lets a caller
 * reach the module with dependencies it already holds.
 */
package com.valbelio.itvplayer.app.di;

import android.content.Context;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ItvAppModule_ProvidesAppInfoProvider$app_releaseFactory implements Factory<AppInfoProvider> {
  public final ItvAppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  public ItvAppModule_ProvidesAppInfoProvider$app_releaseFactory(ItvAppModule module,
      Provider<Context> contextProvider, Provider<DevFlagsProvider> devFlagsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.devFlagsProvider = devFlagsProvider;
  }

  public static ItvAppModule_ProvidesAppInfoProvider$app_releaseFactory create(ItvAppModule module,
      Provider<Context> contextProvider, Provider<DevFlagsProvider> devFlagsProvider) {
    return new ItvAppModule_ProvidesAppInfoProvider$app_releaseFactory(module, contextProvider, devFlagsProvider);
  }

  public static AppInfoProvider providesAppInfoProvider$app_release(ItvAppModule instance,
      Context context, DevFlagsProvider devFlagsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppInfoProvider$app_release(context, devFlagsProvider));
  }

  @Override
  public AppInfoProvider get() {
    // Both providers are read on every call, so no AppInfoProvider is kept here between calls.
    return providesAppInfoProvider$app_release(module, contextProvider.get(), devFlagsProvider.get());
  }
}
