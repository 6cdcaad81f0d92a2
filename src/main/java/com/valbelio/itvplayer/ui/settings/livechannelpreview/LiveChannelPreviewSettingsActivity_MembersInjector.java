/*
 * Fills the view model and device size provider fields of LiveChannelPreviewSettingsActivity,
 * pulling each value from its provider each time injectMembers runs. The static inject methods let
 * the same field writes happen without a provider.
 */
package com.valbelio.itvplayer.ui.settings.livechannelpreview;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveChannelPreviewSettingsActivity_MembersInjector implements MembersInjector<LiveChannelPreviewSettingsActivity> {
  public final Provider<LiveChannelPreviewSettingsViewModel> viewModelProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProviderHolder;

  public LiveChannelPreviewSettingsActivity_MembersInjector(
      Provider<LiveChannelPreviewSettingsViewModel> viewModelProvider,
      Provider<DeviceSizeProvider> deviceSizeProviderHolder) {
    this.viewModelProvider = viewModelProvider;
    this.deviceSizeProviderHolder = deviceSizeProviderHolder;
  }

  public static MembersInjector<LiveChannelPreviewSettingsActivity> create(
      Provider<LiveChannelPreviewSettingsViewModel> viewModelProvider,
      Provider<DeviceSizeProvider> deviceSizeProviderHolder) {
    return new LiveChannelPreviewSettingsActivity_MembersInjector(viewModelProvider, deviceSizeProviderHolder);
  }

  @Override
  public void injectMembers(LiveChannelPreviewSettingsActivity instance) {
    // The view model is fetched and set before the device size provider. Each provider is asked
    // exactly once per call.
    injectViewModel(instance, viewModelProvider.get());
    injectDeviceSizeProvider(instance, deviceSizeProviderHolder.get());
  }

  public static void injectViewModel(LiveChannelPreviewSettingsActivity instance,
      LiveChannelPreviewSettingsViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay visible to this package and cannot be
    // private.
    instance.viewModel = viewModel;
  }

  public static void injectDeviceSizeProvider(LiveChannelPreviewSettingsActivity instance,
      DeviceSizeProvider deviceSizeProvider) {
    // Direct assignment here too, which means deviceSizeProvider must not be private either.
    instance.deviceSizeProvider = deviceSizeProvider;
  }
}
