/*
 * Supplies a PremiumCheck to Dagger by calling DownloadAttemptModule's
 * provideHubPlusCheck$ui_release with a PremiumInfoProvider, a Navigator and a DialogNavigator.
 * The constructor and create only keep the module and three Providers. get() resolves all three on
 * each call and passes them through the static method, which callers holding concrete instances
 * can call directly. Nothing is cached, so each get() yields whatever the module returns for that
 * call.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.download.attempt.checks.PremiumCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadAttemptModule_ProvideHubPlusCheck$ui_releaseFactory implements Factory<PremiumCheck> {
  public final DownloadAttemptModule module;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public DownloadAttemptModule_ProvideHubPlusCheck$ui_releaseFactory(DownloadAttemptModule module,
      Provider<PremiumInfoProvider> premiumInfoProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
    this.module = module;
    this.premiumInfoProvider = premiumInfoProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
  }

  @Override
  public PremiumCheck get() {
    // The providers are read left to right on every call; a throw from one stops the rest and
    // skips the module.
    return provideHubPlusCheck$ui_release(module, premiumInfoProvider.get(), navigatorProvider.get(), dialogNavigatorProvider.get());
  }

  public static DownloadAttemptModule_ProvideHubPlusCheck$ui_releaseFactory create(
      DownloadAttemptModule module, Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<Navigator> navigatorProvider, Provider<DialogNavigator> dialogNavigatorProvider) {
    return new DownloadAttemptModule_ProvideHubPlusCheck$ui_releaseFactory(module, premiumInfoProvider, navigatorProvider, dialogNavigatorProvider);
  }

  /**
   * A null from the module is turned into an exception here rather than handed on to the caller.
   */
  public static PremiumCheck provideHubPlusCheck$ui_release(DownloadAttemptModule instance,
      PremiumInfoProvider premiumInfoProvider, Navigator navigator,
      DialogNavigator dialogNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideHubPlusCheck$ui_release(premiumInfoProvider, navigator, dialogNavigator));
  }
}
