/*
 * Supplies an OsUpgradeDialogViewModel to Dagger from a DeviceSizeProvider, an
 * OsUpgradeConfigProvider and a Navigator, which are forwarded to the module's provide method.
 * get() pulls each dependency from its provider and routes them through the static provide method.
 * That method wraps the module call in a null check. Callers that already hold the three instances
 * can call the static method directly and get the same check.
 */
package com.valbelio.itvplayer.ui.di.dialogs;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.core.domain.features.osupgrade.OsUpgradeConfigProvider;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.osupgrade.OsUpgradeDialogViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OsUpgradeDialogModule_ProvideOsUpgradeDialogViewModel$ui_releaseFactory implements Factory<OsUpgradeDialogViewModel> {
  public final OsUpgradeDialogModule module;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<OsUpgradeConfigProvider> osUpgradeConfigProvider;

  public final Provider<Navigator> navigatorProvider;

  public OsUpgradeDialogModule_ProvideOsUpgradeDialogViewModel$ui_releaseFactory(
      OsUpgradeDialogModule module, Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<OsUpgradeConfigProvider> osUpgradeConfigProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.deviceSizeProvider = deviceSizeProvider;
    this.osUpgradeConfigProvider = osUpgradeConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static OsUpgradeDialogModule_ProvideOsUpgradeDialogViewModel$ui_releaseFactory create(
      OsUpgradeDialogModule module, Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<OsUpgradeConfigProvider> osUpgradeConfigProvider,
      Provider<Navigator> navigatorProvider) {
    return new OsUpgradeDialogModule_ProvideOsUpgradeDialogViewModel$ui_releaseFactory(module, deviceSizeProvider, osUpgradeConfigProvider, navigatorProvider);
  }

  public static OsUpgradeDialogViewModel provideOsUpgradeDialogViewModel$ui_release(
      OsUpgradeDialogModule instance, DeviceSizeProvider deviceSizeProvider,
      OsUpgradeConfigProvider osUpgradeConfigProvider, Navigator navigator) {
    // Rejects a null return from the module with a NullPointerException instead of passing null on
    // to the view model's injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOsUpgradeDialogViewModel$ui_release(deviceSizeProvider, osUpgradeConfigProvider, navigator));
  }

  @Override
  public OsUpgradeDialogViewModel get() {
    // Java evaluates the arguments left to right, so device size, config and navigator are
    // requested in that order before the module method runs. If any provider throws, no view model
    // is built. Nothing is cached, so every call repeats all three lookups.
    return provideOsUpgradeDialogViewModel$ui_release(module, deviceSizeProvider.get(), osUpgradeConfigProvider.get(), navigatorProvider.get());
  }
}
