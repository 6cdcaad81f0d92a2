/*
 * Supplies LicenseCheck instances through Dagger's Factory interface. The four providers are
 * stored at construction, and each get() call pulls one value from every provider and hands them,
 * in a fixed order, to newInstance, which calls the LicenseCheck constructor. create() builds the
 * factory from providers. newInstance() lets code that already holds the four dependencies
 * construct a LicenseCheck directly.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt.checks;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicenseCheck_Factory implements Factory<LicenseCheck> {
  /**
   * Providers are stored, not resolved, so no dependency is fetched until get() runs.
   */
  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<DialogMessenger> dialogMessengerProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<Navigator> navigatorProvider;

  public LicenseCheck_Factory(Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider, Provider<Navigator> navigatorProvider) {
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.dialogMessengerProvider = dialogMessengerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LicenseCheck get() {
    // Each call builds a new LicenseCheck. Whether the four dependencies are shared between calls
    // depends on how their providers are scoped, since get() is called on every provider every
    // time.
    return newInstance(dialogNavigatorProvider.get(), dialogMessengerProvider.get(), premiumInfoProvider.get(), navigatorProvider.get());
  }

  public static LicenseCheck_Factory create(
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<DialogMessenger> dialogMessengerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider, Provider<Navigator> navigatorProvider) {
    return new LicenseCheck_Factory(dialogNavigatorProvider, dialogMessengerProvider, premiumInfoProvider, navigatorProvider);
  }

  public static LicenseCheck newInstance(DialogNavigator dialogNavigator,
      DialogMessenger dialogMessenger, PremiumInfoProvider premiumInfoProvider,
      Navigator navigator) {
    return new LicenseCheck(dialogNavigator, dialogMessenger, premiumInfoProvider, navigator);
  }
}
