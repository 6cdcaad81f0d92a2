/*
 * Sets an InProgressSplashActivity's two injectable fields, the device size provider and the
 * permissions mapper. injectMembers calls each provider's get once per run and passes the value to
 * a static setter. Each setter writes one field and can be used alone.
 */
package com.valbelio.itvplayer.ui.inprogresssplash;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InProgressSplashActivity_MembersInjector implements MembersInjector<InProgressSplashActivity> {
  public final Provider<DeviceSizeProvider> deviceSizeProviderProvider;

  public final Provider<PermissionsMapper> permissionsMapperProvider;

  /**
   * Stores the providers without calling them; values are fetched only inside injectMembers.
   */
  public InProgressSplashActivity_MembersInjector(
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<PermissionsMapper> permissionsMapperProvider) {
    this.deviceSizeProviderProvider = deviceSizeProviderProvider;
    this.permissionsMapperProvider = permissionsMapperProvider;
  }

  public static MembersInjector<InProgressSplashActivity> create(
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<PermissionsMapper> permissionsMapperProvider) {
    return new InProgressSplashActivity_MembersInjector(deviceSizeProviderProvider, permissionsMapperProvider);
  }

  @Override
  public void injectMembers(InProgressSplashActivity instance) {
    // The device size provider is set before the permissions mapper, each from its own get call.
    injectDeviceSizeProvider(instance, deviceSizeProviderProvider.get());
    injectPermissionsMapper(instance, permissionsMapperProvider.get());
  }

  public static void injectDeviceSizeProvider(InProgressSplashActivity instance,
      DeviceSizeProvider deviceSizeProvider) {
    // Direct field write with no null check; a later call overwrites the earlier value.
    instance.deviceSizeProvider = deviceSizeProvider;
  }

  public static void injectPermissionsMapper(InProgressSplashActivity instance,
      PermissionsMapper permissionsMapper) {
    // Same plain assignment as the other setter, so a null mapper is stored unchanged.
    instance.permissionsMapper = permissionsMapper;
  }
}
