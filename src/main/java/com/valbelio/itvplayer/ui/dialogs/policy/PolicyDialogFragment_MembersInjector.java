/*
 * Fills the injectable fields of a PolicyDialogFragment from four providers. injectMembers calls
 * each provider's get once and assigns the result. The device size provider and dialog messenger
 * go through MotherDialogFragment's injector, and the navigator and talkback helper are set by
 * this class's own static setters. The setters can also be called alone to set a single field.
 */
package com.valbelio.itvplayer.ui.dialogs.policy;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper;
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment_MembersInjector;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PolicyDialogFragment_MembersInjector implements MembersInjector<PolicyDialogFragment> {
  public final Provider<DeviceSizeProvider> deviceSizeProviderProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ItvTalkbackHelper> itvTalkbackHelperProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs, and each call fetches
   * again.
   */
  public PolicyDialogFragment_MembersInjector(
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<ItvTalkbackHelper> itvTalkbackHelperProvider) {
    this.deviceSizeProviderProvider = deviceSizeProviderProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.navigatorProvider = navigatorProvider;
    this.itvTalkbackHelperProvider = itvTalkbackHelperProvider;
  }

  /**
   * Static factory equal to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PolicyDialogFragment> create(
      Provider<DeviceSizeProvider> deviceSizeProviderProvider,
      Provider<DialogMessenger> dialogMessengerProvider, Provider<Navigator> navigatorProvider,
      Provider<ItvTalkbackHelper> itvTalkbackHelperProvider) {
    return new PolicyDialogFragment_MembersInjector(deviceSizeProviderProvider, dialogMessengerProvider, navigatorProvider, itvTalkbackHelperProvider);
  }

  @Override
  public void injectMembers(PolicyDialogFragment instance) {
    // Fields handled by the MotherDialogFragment injector are filled before the two specific to
    // PolicyDialogFragment.
    MotherDialogFragment_MembersInjector.injectDeviceSizeProvider(instance, deviceSizeProviderProvider.get());
    MotherDialogFragment_MembersInjector.injectDialogMessenger(instance, dialogMessengerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectItvTalkbackHelper(instance, itvTalkbackHelperProvider.get());
  }

  public static void injectNavigator(PolicyDialogFragment instance, Navigator navigator) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.navigator = navigator;
  }

  public static void injectItvTalkbackHelper(PolicyDialogFragment instance,
      ItvTalkbackHelper itvTalkbackHelper) {
    // Overwrites any earlier value; no check is made on the argument.
    instance.itvTalkbackHelper = itvTalkbackHelper;
  }
}
