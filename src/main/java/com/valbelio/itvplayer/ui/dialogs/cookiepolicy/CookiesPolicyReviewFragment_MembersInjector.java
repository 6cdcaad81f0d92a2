/*
 * Fills the four dependency fields of a CookiesPolicyReviewFragment from Dagger providers. Each
 * injectMembers call takes one instance from each provider with get() at that moment. The two
 * fields declared on MotherDialogFragment are set through that class's injector. The navigator
 * fields are set through the static setters here. Those setters can also be called directly with
 * ready-made objects, without going through any provider.
 */
package com.valbelio.itvplayer.ui.dialogs.cookiepolicy;

import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment_MembersInjector;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CookiesPolicyReviewFragment_MembersInjector implements MembersInjector<CookiesPolicyReviewFragment> {
  /**
   * Each provider is held as given and only read inside injectMembers, so a provider that hands
   * out a new object per get() gives every injected fragment its own instance.
   */
  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<DialogMessenger> dialogMessenger;

  public final Provider<Navigator> navigator;

  public final Provider<DialogNavigator> dialogNavigator;

  public CookiesPolicyReviewFragment_MembersInjector(Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<DialogMessenger> dialogMessenger, Provider<Navigator> navigator,
      Provider<DialogNavigator> dialogNavigator) {
    this.deviceSizeProvider = deviceSizeProvider;
    this.dialogMessenger = dialogMessenger;
    this.navigator = navigator;
    this.dialogNavigator = dialogNavigator;
  }

  /**
   * Static factory that builds the injector from the four providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<CookiesPolicyReviewFragment> create(
      Provider<DeviceSizeProvider> deviceSizeProvider, Provider<DialogMessenger> dialogMessenger,
      Provider<Navigator> navigator, Provider<DialogNavigator> dialogNavigator) {
    return new CookiesPolicyReviewFragment_MembersInjector(deviceSizeProvider, dialogMessenger, navigator, dialogNavigator);
  }

  @Override
  public void injectMembers(CookiesPolicyReviewFragment instance) {
    // Base-class fields come first, then the fragment's own fields; each set is a plain field
    // write, so the order only matters if a provider's get() depends on another.
    MotherDialogFragment_MembersInjector.injectDeviceSizeProvider(instance, deviceSizeProvider.get());
    MotherDialogFragment_MembersInjector.injectDialogMessenger(instance, dialogMessenger.get());
    injectNavigator(instance, navigator.get());
    injectDialogNavigator(instance, dialogNavigator.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the fragment without a
   * navigator.
   */
  public static void injectNavigator(CookiesPolicyReviewFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogNavigator(CookiesPolicyReviewFragment instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }
}
