/*
 * Dagger members injector for AppLinkActivity. It is built from three providers and fills the
 * activity's androidInjector, deviceSizeProvider and appLinkViewModel fields when injectMembers
 * runs. Each injection calls get on every provider again, so whether the activity receives a
 * shared or a fresh object depends on how each binding is scoped.
 */
package com.valbelio.itvplayer.ui.applinks;

import com.valbelio.itvplayer.device.DeviceSizeProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppLinkActivity_MembersInjector implements MembersInjector<AppLinkActivity> {
  /**
   * Keeps providers rather than resolved objects, so nothing is resolved until injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<AppLinkViewModel> appLinkViewModelProvider;

  public AppLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AppLinkViewModel> appLinkViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.appLinkViewModelProvider = appLinkViewModelProvider;
  }

  public static MembersInjector<AppLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AppLinkViewModel> appLinkViewModelProvider) {
    return new AppLinkActivity_MembersInjector(androidInjectorProvider, deviceSizeProvider, appLinkViewModelProvider);
  }

  /**
   * Assigns the fields directly, so they must be visible from this package. Values set here
   * overwrite anything assigned before injection.
   */
  @Override
  public void injectMembers(AppLinkActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.deviceSizeProvider = deviceSizeProvider.get();
    instance.appLinkViewModel = appLinkViewModelProvider.get();
  }

  /**
   * Sets only the view model field from an already-resolved value and leaves the other two fields
   * as they are.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.applinks.AppLinkActivity.appLinkViewModel")
  public static void injectAppLinkViewModel(AppLinkActivity instance,
      AppLinkViewModel appLinkViewModel) {
    instance.appLinkViewModel = appLinkViewModel;
  }
}
