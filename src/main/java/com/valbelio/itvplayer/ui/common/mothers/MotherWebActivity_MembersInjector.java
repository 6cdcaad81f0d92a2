/*
 * Injects four fields into a MotherWebActivity for any view-model type T extending
 * MotherWebViewModel: the Android injector, the device size provider, TimeUtils and
 * ApplicationProperties. Each value comes from its own Provider and is fetched once per
 * injectMembers call. The static helpers for timeUtils and applicationProperties are generic on T,
 * so they fit every MotherWebActivity variant. Like the writes in injectMembers, they are plain
 * field assignments.
 */
package com.valbelio.itvplayer.ui.common.mothers;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.utils.time.TimeUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MotherWebActivity_MembersInjector<T extends MotherWebViewModel> implements MembersInjector<MotherWebActivity<T>> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public MotherWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  public static <T extends MotherWebViewModel> MembersInjector<MotherWebActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    // The type argument T is only carried through; nothing here depends on which view-model type
    // is used.
    return new MotherWebActivity_MembersInjector<T>(androidInjectorProvider, deviceSizeProvider, timeUtilsProvider, applicationPropertiesProvider);
  }

  @Override
  public void injectMembers(MotherWebActivity<T> instance) {
    // The first two fields are written directly rather than through static helpers. All four
    // writes still happen in the order androidInjector, deviceSizeProvider, timeUtils,
    // applicationProperties, so any side effects of the providers follow that same order.
    instance.androidInjector = androidInjectorProvider.get();
    instance.deviceSizeProvider = deviceSizeProvider.get();
    injectTimeUtils(instance, timeUtilsProvider.get());
    injectApplicationProperties(instance, applicationPropertiesProvider.get());
  }

  /**
   * Can be called on its own to set applicationProperties to an instance the caller already holds,
   * bypassing the provider.
   */
  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity.applicationProperties")
  public static <T extends MotherWebViewModel> void injectApplicationProperties(
      MotherWebActivity<T> instance, ApplicationProperties applicationProperties) {
    instance.applicationProperties = applicationProperties;
  }

  @InjectedFieldSignature("com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity.timeUtils")
  public static <T extends MotherWebViewModel> void injectTimeUtils(MotherWebActivity<T> instance,
      TimeUtils timeUtils) {
    instance.timeUtils = timeUtils;
  }
}
