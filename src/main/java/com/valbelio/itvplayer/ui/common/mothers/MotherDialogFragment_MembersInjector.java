/*
 * Injects two dependencies into a MotherDialogFragment by writing its fields directly.
 * injectMembers asks each stored Provider for one instance and hands it to the matching static
 * setter. The static setters can also be called on their own with a value the caller already has.
 */
package com.valbelio.itvplayer.ui.common.mothers;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MotherDialogFragment_MembersInjector
    implements MembersInjector<MotherDialogFragment> {
  /**
   * Supplies the DeviceSizeProvider that each injectMembers call assigns; stored so the provider
   * is asked again on every injection.
   */
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<DialogMessenger> dialogMessenger;

  public MotherDialogFragment_MembersInjector(
      Provider<DeviceSizeProvider> deviceSizeProvider, Provider<DialogMessenger> dialogMessenger) {
    this.deviceSizeProvider = deviceSizeProvider;
    this.dialogMessenger = dialogMessenger;
  }

  public static MembersInjector<MotherDialogFragment> create(
      Provider<DeviceSizeProvider> deviceSizeProvider, Provider<DialogMessenger> dialogMessenger) {
    return new MotherDialogFragment_MembersInjector(deviceSizeProvider, dialogMessenger);
  }

  @Override
  public void injectMembers(MotherDialogFragment instance) {
    // Each Provider's get() is called once per injectMembers call, so injecting the same fragment
    // twice queries both providers again. The device size provider is set before the messenger.
    injectDeviceSizeProvider(instance, deviceSizeProvider.get());
    injectDialogMessenger(instance, dialogMessenger.get());
  }

  public static void injectDeviceSizeProvider(
      MotherDialogFragment instance, DeviceSizeProvider deviceSizeProvider) {
    // Assigns the field directly, so the fragment's field must be visible from this package.
    instance.deviceSizeProvider = deviceSizeProvider;
  }

  public static void injectDialogMessenger(
      MotherDialogFragment instance, DialogMessenger dialogMessenger) {
    instance.dialogMessenger = dialogMessenger;
  }
}
