/*
 * Fills the two injectable fields of an AppLinkActivity that already exists, rather than
 * constructing it. injectMembers reads one value from each stored provider and writes it through
 * the static inject helpers, the device size first and then the view model. The static helpers can
 * also be called directly with ready values.
 */
package com.valbelio.itvplayer.ui.deeplinks.applink;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppLinkActivity_MembersInjector implements MembersInjector<AppLinkActivity> {
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<AppLinkViewModel> appLinkViewModelProvider;

  public AppLinkActivity_MembersInjector(Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AppLinkViewModel> appLinkViewModelProvider) {
    this.deviceSizeProvider = deviceSizeProvider;
    this.appLinkViewModelProvider = appLinkViewModelProvider;
  }

  public static MembersInjector<AppLinkActivity> create(
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<AppLinkViewModel> appLinkViewModelProvider) {
    return new AppLinkActivity_MembersInjector(deviceSizeProvider, appLinkViewModelProvider);
  }

  @Override
  public void injectMembers(AppLinkActivity instance) {
    // Calling injectMembers a second time overwrites both fields with fresh values from the
    // providers.
    injectDeviceSizeProvider(instance, deviceSizeProvider.get());
    injectAppLinkViewModel(instance, appLinkViewModelProvider.get());
  }

  public static void injectDeviceSizeProvider(AppLinkActivity instance,
      DeviceSizeProvider deviceSizeProvider) {
    // Writes the field directly, so the field must not be private to AppLinkActivity.
    instance.deviceSizeProvider = deviceSizeProvider;
  }

  public static void injectAppLinkViewModel(AppLinkActivity instance,
      AppLinkViewModel appLinkViewModel) {
    instance.appLinkViewModel = appLinkViewModel;
  }
}
