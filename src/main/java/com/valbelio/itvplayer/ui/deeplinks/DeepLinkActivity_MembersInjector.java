/*
 * Fills a DeepLinkActivity's injector, device-size and view-model fields from three providers
 * supplied at construction. injectMembers resolves each provider once per call, in field order,
 * and writes the results straight into the instance, so those fields must be reachable from this
 * package. The static setter writes only the view model, using a value the caller has already
 * resolved.
 */
package com.valbelio.itvplayer.ui.deeplinks;

import com.valbelio.itvplayer.device.DeviceSizeProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<DeepLinkViewModel> deepLinkViewModelProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<DeepLinkViewModel> deepLinkViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.deepLinkViewModelProvider = deepLinkViewModelProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<DeepLinkViewModel> deepLinkViewModelProvider) {
    return new DeepLinkActivity_MembersInjector(androidInjectorProvider, deviceSizeProvider, deepLinkViewModelProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Each get may return a new object or a shared one, depending on how that provider is bound;
    // calling injectMembers again overwrites all three fields.
    instance.androidInjector = androidInjectorProvider.get();
    instance.deviceSizeProvider = deviceSizeProvider.get();
    instance.deepLinkViewModel = deepLinkViewModelProvider.get();
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.deeplinks.DeepLinkActivity.deepLinkViewModel")
  public static void injectDeepLinkViewModel(DeepLinkActivity instance,
      DeepLinkViewModel deepLinkViewModel) {
    instance.deepLinkViewModel = deepLinkViewModel;
  }
}
