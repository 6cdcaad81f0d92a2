/*
 * Supplies the AppsFlyerUserJourneyTracker for Dagger by delegating to
 * AppsFlyerModule.provideAppsFlyerUserJourneyTracker. get() resolves the instance manager and
 * timer factory providers. It passes them, with the stored module instance, to the static helper,
 * which rejects a null result.
 */
package com.valbelio.itvplayer.appsflyer;

import com.valbelio.itvplayer.serviceenabler.ServiceInstanceManager;
import com.valbelio.itvplayer.utils.timer.TimerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get() itself calls the module on every
 * invocation, so single-instance behaviour depends on how the component uses this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppsFlyerModule_ProvideAppsFlyerUserJourneyTrackerFactory implements Factory<AppsFlyerUserJourneyTracker> {
  /**
   * The module object is kept as is so its instance method can be called; unlike the other fields
   * it is not a provider and is never re-resolved.
   */
  public final AppsFlyerModule module;

  public final Provider<ServiceInstanceManager<AppsFlyerCore>> appsFlyerInstanceManagerProvider;

  public final Provider<TimerFactory> timerFactoryProvider;

  public AppsFlyerModule_ProvideAppsFlyerUserJourneyTrackerFactory(AppsFlyerModule module,
      Provider<ServiceInstanceManager<AppsFlyerCore>> appsFlyerInstanceManagerProvider,
      Provider<TimerFactory> timerFactoryProvider) {
    this.module = module;
    this.appsFlyerInstanceManagerProvider = appsFlyerInstanceManagerProvider;
    this.timerFactoryProvider = timerFactoryProvider;
  }

  @Override
  public AppsFlyerUserJourneyTracker get() {
    return provideAppsFlyerUserJourneyTracker(module, appsFlyerInstanceManagerProvider.get(), timerFactoryProvider.get());
  }

  public static AppsFlyerModule_ProvideAppsFlyerUserJourneyTrackerFactory create(
      AppsFlyerModule module,
      Provider<ServiceInstanceManager<AppsFlyerCore>> appsFlyerInstanceManagerProvider,
      Provider<TimerFactory> timerFactoryProvider) {
    return new AppsFlyerModule_ProvideAppsFlyerUserJourneyTrackerFactory(module, appsFlyerInstanceManagerProvider, timerFactoryProvider);
  }

  public static AppsFlyerUserJourneyTracker provideAppsFlyerUserJourneyTracker(
      AppsFlyerModule instance,
      ServiceInstanceManager<AppsFlyerCore> appsFlyerInstanceManager, TimerFactory timerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provides binding must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerUserJourneyTracker(appsFlyerInstanceManager, timerFactory));
  }
}
