/*
 * Supplies a LicenseRestrictionCheck by passing a DialogNavigator and a DialogMessenger to
 * DownloadAttemptModule. Both are resolved from providers only when get() is called, and a null
 * result from the module is rejected.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.LicenseRestrictionCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvideLicenseRestrictionCheck$ui_releaseFactory implements Factory<LicenseRestrictionCheck> {
  public final DownloadAttemptModule module;

  public final Provider<DialogNavigator> navigatorProvider;

  public final Provider<DialogMessenger> messengerProvider;

  public DownloadAttemptModule_ProvideLicenseRestrictionCheck$ui_releaseFactory(
      DownloadAttemptModule module, Provider<DialogNavigator> navigatorProvider,
      Provider<DialogMessenger> messengerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public LicenseRestrictionCheck get() {
    // The navigator is read before the messenger, matching the module method's parameter order.
    // Every call goes back to the module, because the factory keeps no instance.
    return provideLicenseRestrictionCheck$ui_release(module, navigatorProvider.get(), messengerProvider.get());
  }

  public static DownloadAttemptModule_ProvideLicenseRestrictionCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<DialogNavigator> navigatorProvider,
      Provider<DialogMessenger> messengerProvider) {
    return new DownloadAttemptModule_ProvideLicenseRestrictionCheck$ui_releaseFactory(module, navigatorProvider, messengerProvider);
  }

  // Static, so code holding resolved values can build the check without providers.
  // Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
  // returns null, and otherwise returns that same object.
  public static LicenseRestrictionCheck provideLicenseRestrictionCheck$ui_release(
      DownloadAttemptModule instance, DialogNavigator navigator, DialogMessenger messenger) {
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseRestrictionCheck$ui_release(navigator, messenger));
  }
}
