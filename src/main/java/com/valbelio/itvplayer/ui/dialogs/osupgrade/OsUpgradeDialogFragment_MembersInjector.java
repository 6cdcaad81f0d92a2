/*
 * Fills an OsUpgradeDialogFragment's fields from Dagger providers on each injectMembers call. The
 * device size provider and dialog messenger are inherited from MotherDialogFragment and are set
 * through its injector. The view model is set through the static setter here.
 */
package com.valbelio.itvplayer.ui.dialogs.osupgrade;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment_MembersInjector;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OsUpgradeDialogFragment_MembersInjector implements MembersInjector<OsUpgradeDialogFragment> {
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<DialogMessenger> dialogMessenger;

  /**
   * The view model comes from a Dagger provider rather than a ViewModelProvider, so the fragment
   * holds whatever instance get() returns at injection time.
   */
  public final Provider<OsUpgradeDialogViewModel> viewModel;

  public OsUpgradeDialogFragment_MembersInjector(Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<DialogMessenger> dialogMessenger, Provider<OsUpgradeDialogViewModel> viewModel) {
    this.deviceSizeProvider = deviceSizeProvider;
    this.dialogMessenger = dialogMessenger;
    this.viewModel = viewModel;
  }

  public static MembersInjector<OsUpgradeDialogFragment> create(
      Provider<DeviceSizeProvider> deviceSizeProvider, Provider<DialogMessenger> dialogMessenger,
      Provider<OsUpgradeDialogViewModel> viewModel) {
    return new OsUpgradeDialogFragment_MembersInjector(deviceSizeProvider, dialogMessenger, viewModel);
  }

  @Override
  public void injectMembers(OsUpgradeDialogFragment instance) {
    // Base-class fields are set before the fragment's own view model; each step is a plain field
    // write.
    MotherDialogFragment_MembersInjector.injectDeviceSizeProvider(instance, deviceSizeProvider.get());
    MotherDialogFragment_MembersInjector.injectDialogMessenger(instance, dialogMessenger.get());
    injectViewModel(instance, viewModel.get());
  }

  public static void injectViewModel(OsUpgradeDialogFragment instance,
      OsUpgradeDialogViewModel viewModel) {
    // A direct field write with no null check, so a null argument leaves the fragment without a
    // view model.
    instance.viewModel = viewModel;
  }
}
