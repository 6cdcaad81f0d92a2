/*
 * Supplies a PremiumCheck by giving DownloadAttemptModule a PremiumInfoProvider, a Navigator and a
 * DialogNavigator. get() resolves the three providers, and the static helper forwards them to the
 * module. It fails with NullPointerException if the module returns null.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.PremiumCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadAttemptModule_ProvidePremiumCheck$ui_releaseFactory implements Factory<PremiumCheck> {
  public final DownloadAttemptModule module;

  // Named premiumInfoProvider, but it holds a Provider of PremiumInfoProvider. get() unwraps it
  // once to reach the object the module receives.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public DownloadAttemptModule_ProvidePremiumCheck$ui_releaseFactory(DownloadAttemptModule module,
      Provider<PremiumInfoProvider> premiumInfoProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.premiumInfoProvider = premiumInfoProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public PremiumCheck get() {
    // Each call resolves the providers again and asks the module again; the factory itself stores
    // no PremiumCheck.
    return providePremiumCheck$ui_release(module, premiumInfoProvider.get(), navigatorProvider.get(), dialogNavigatorProvider.get());
  }

  public static DownloadAttemptModule_ProvidePremiumCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogNavigator> dialogNavigatorProvider) {
    return new DownloadAttemptModule_ProvidePremiumCheck$ui_releaseFactory(module, premiumInfoProvider, navigatorProvider, dialogNavigatorProvider);
  }

  // Navigator and DialogNavigator are separate types and are passed in that order, matching the
  // module method's signature.
  public static PremiumCheck providePremiumCheck$ui_release(DownloadAttemptModule instance,
      PremiumInfoProvider premiumInfoProvider, Navigator navigator,
      DialogNavigator dialogNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumCheck$ui_release(premiumInfoProvider, navigator, dialogNavigator));
  }
}
