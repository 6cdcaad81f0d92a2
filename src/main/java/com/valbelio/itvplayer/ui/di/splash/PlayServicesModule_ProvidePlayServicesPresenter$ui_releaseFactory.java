/*
 * Supplies PlayServicesPresenter instances by handing the PlayServicesModule the Activity and
 * AppInfoProvider obtained from their providers at request time. The static method performs the
 * module call and the null check, so get() and direct callers share one construction path.
 */
package com.valbelio.itvplayer.ui.di.splash;

import android.app.Activity;

import com.valbelio.itvplayer.core.domain.AppInfoProvider;
import com.valbelio.itvplayer.ui.splash.playservices.PlayServicesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayServicesModule_ProvidePlayServicesPresenter$ui_releaseFactory implements Factory<PlayServicesPresenter> {
  public final PlayServicesModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<AppInfoProvider> appInfoProviderProvider;

  public PlayServicesModule_ProvidePlayServicesPresenter$ui_releaseFactory(
      PlayServicesModule module, Provider<Activity> activityProvider,
      Provider<AppInfoProvider> appInfoProviderProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
  }

  @Override
  public PlayServicesPresenter get() {
    // The Activity is fetched from its provider on every call and never kept in a field, so the
    // presenter receives whatever Activity the provider yields at that moment.
    return providePlayServicesPresenter$ui_release(module, activityProvider.get(), appInfoProviderProvider.get());
  }

  public static PlayServicesModule_ProvidePlayServicesPresenter$ui_releaseFactory create(
      PlayServicesModule module, Provider<Activity> activityProvider,
      Provider<AppInfoProvider> appInfoProviderProvider) {
    return new PlayServicesModule_ProvidePlayServicesPresenter$ui_releaseFactory(module, activityProvider, appInfoProviderProvider);
  }

  public static PlayServicesPresenter providePlayServicesPresenter$ui_release(
      PlayServicesModule instance, Activity activity, AppInfoProvider appInfoProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayServicesPresenter$ui_release(activity, appInfoProvider));
  }
}
