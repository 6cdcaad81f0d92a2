/*
 * Wraps an AppsFlyerCore in a ServiceInstanceManager for the Dagger graph. get() takes the core
 * from its provider and passes it to
 * AppsFlyerServiceCheckerModule.provideAppsFlyerInstanceManager, then returns the manager after a
 * null check. The module and provider are final and set once in the constructor, so every get()
 * call on one factory reaches the same module instance.
 */
package com.valbelio.itvplayer.app.di.dependencies.appsflyer;

import com.valbelio.itvplayer.appsflyer.AppsFlyerCore;
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppsFlyerServiceCheckerModule_ProvideAppsFlyerInstanceManagerFactory implements Factory<ServiceInstanceManager<AppsFlyerCore>> {
  public final AppsFlyerServiceCheckerModule module;

  public final Provider<AppsFlyerCore> appsFlyerCoreProvider;

  public AppsFlyerServiceCheckerModule_ProvideAppsFlyerInstanceManagerFactory(
      AppsFlyerServiceCheckerModule module, Provider<AppsFlyerCore> appsFlyerCoreProvider) {
    this.module = module;
    this.appsFlyerCoreProvider = appsFlyerCoreProvider;
  }

  @Override
  public ServiceInstanceManager<AppsFlyerCore> get() {
    // A new AppsFlyerCore lookup and module call happen on every invocation; this factory does not
    // hold on to the manager.
    return provideAppsFlyerInstanceManager(module, appsFlyerCoreProvider.get());
  }

  public static AppsFlyerServiceCheckerModule_ProvideAppsFlyerInstanceManagerFactory create(
      AppsFlyerServiceCheckerModule module, Provider<AppsFlyerCore> appsFlyerCoreProvider) {
    return new AppsFlyerServiceCheckerModule_ProvideAppsFlyerInstanceManagerFactory(module, appsFlyerCoreProvider);
  }

  public static ServiceInstanceManager<AppsFlyerCore> provideAppsFlyerInstanceManager(
      AppsFlyerServiceCheckerModule instance, AppsFlyerCore appsFlyerCore) {
    // Throws a NullPointerException if the module returns null, so the typed
    // ServiceInstanceManager handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerInstanceManager(appsFlyerCore));
  }
}
