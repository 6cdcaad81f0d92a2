/*
 * Yields a PremiumCheck by asking the module's providesPremiumCheck$ui_release for one, with a
 * dialog navigator, premium info provider and navigator taken from their providers at each get().
 * Construction only stores the module and providers, and the static provide method wraps the
 * module call in a non-null check.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.ui.common.navigation.Navigator;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PremiumCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvidesPremiumCheck$ui_releaseFactory implements Factory<PremiumCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * Unlike the other fields, its name lacks a Provider suffix, yet it still holds a Provider whose
   * get() yields the PremiumInfoProvider.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<Navigator> navigatorProvider;

  public PlaybackAttemptModule_ProvidesPremiumCheck$ui_releaseFactory(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PremiumCheck get() {
    // Resolves dialog navigator, premium info, then navigator, in that order. Every call goes to
    // the module again, with no caching here.
    return providesPremiumCheck$ui_release(module, dialogNavigatorProvider.get(), premiumInfoProvider.get(), navigatorProvider.get());
  }

  public static PlaybackAttemptModule_ProvidesPremiumCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<Navigator> navigatorProvider) {
    return new PlaybackAttemptModule_ProvidesPremiumCheck$ui_releaseFactory(module, dialogNavigatorProvider, premiumInfoProvider, navigatorProvider);
  }

  public static PremiumCheck providesPremiumCheck$ui_release(PlaybackAttemptModule instance,
      DialogNavigator dialogNavigator, PremiumInfoProvider premiumInfoProvider,
      Navigator navigator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumCheck$ui_release(dialogNavigator, premiumInfoProvider, navigator));
  }
}
