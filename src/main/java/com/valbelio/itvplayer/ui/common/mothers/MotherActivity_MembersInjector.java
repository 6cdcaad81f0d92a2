/*
 * Fills two fields of a MotherActivity, androidInjector and deviceSizeProvider, from the Providers
 * held by this injector. injectMembers fetches one value from each provider per call and hands it
 * to the matching static helper, which is a plain field write. The helpers can also be called
 * directly with values the caller already has.
 */
package com.valbelio.itvplayer.ui.common.mothers;

import com.valbelio.itvplayer.device.DeviceSizeProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MotherActivity_MembersInjector implements MembersInjector<MotherActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Despite its name, this is a Provider that supplies DeviceSizeProvider instances, not a
   * DeviceSizeProvider itself.
   */
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public MotherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSizeProvider = deviceSizeProvider;
  }

  public static MembersInjector<MotherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    return new MotherActivity_MembersInjector(androidInjectorProvider, deviceSizeProvider);
  }

  @Override
  public void injectMembers(MotherActivity instance) {
    // The Android injector is fetched and set before the device size provider. Both get() calls
    // run on every injectMembers call, so injecting the same activity again overwrites both
    // fields.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeviceSizeProvider(instance, deviceSizeProvider.get());
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.mothers.MotherActivity.androidInjector")
  public static void injectAndroidInjector(MotherActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.mothers.MotherActivity.deviceSizeProvider")
  public static void injectDeviceSizeProvider(MotherActivity instance,
      DeviceSizeProvider deviceSizeProvider) {
    instance.deviceSizeProvider = deviceSizeProvider;
  }
}
