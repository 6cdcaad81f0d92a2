/*
 * Supplies the DeviceSizeInfoProvider binding for the main activity graph. On each get() it
 * obtains the current MotherActivity and the DeviceSizeProvider, then calls MainModule's provides
 * method with both. A null result from the module causes an exception. The binding is marked
 * MainActivityScope, and this class itself holds no built value.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideDeviceSizeInfo$ui_releaseFactory implements Factory<DeviceSizeInfoProvider> {
  public final MainModule module;

  // The field is named for the main activity, but it provides the MotherActivity type, so any
  // MotherActivity bound in the graph is what the module receives.
  public final Provider<MotherActivity> mainActivityProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public MainModule_ProvideDeviceSizeInfo$ui_releaseFactory(MainModule module,
      Provider<MotherActivity> mainActivityProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.deviceSizeProvider = deviceSizeProvider;
  }

  @Override
  public DeviceSizeInfoProvider get() {
    // The activity is resolved before the size provider, following left-to-right argument
    // evaluation. An exception from the first provider stops the call before the second is
    // reached.
    return provideDeviceSizeInfo$ui_release(module, mainActivityProvider.get(), deviceSizeProvider.get());
  }

  public static MainModule_ProvideDeviceSizeInfo$ui_releaseFactory create(MainModule module,
      Provider<MotherActivity> mainActivityProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider) {
    return new MainModule_ProvideDeviceSizeInfo$ui_releaseFactory(module, mainActivityProvider, deviceSizeProvider);
  }

  // A caller that already holds both values can build the info without providers. A null return
  // from the module throws a NullPointerException here.
  public static DeviceSizeInfoProvider provideDeviceSizeInfo$ui_release(MainModule instance,
      MotherActivity mainActivity, DeviceSizeProvider deviceSizeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSizeInfo$ui_release(mainActivity, deviceSizeProvider));
  }
}
