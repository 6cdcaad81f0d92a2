/*
 * Builds a KillSwitchCheck from a UserMessagePresenter and a DialogNavigator, fetching both from
 * their providers and passing them to PlaybackAttemptModule. Nothing is resolved at construction.
 * Each get call fetches both providers and calls the module again, without storing the result.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.ui.common.playback.attempt.checks.KillSwitchCheck;
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideKillSwitchCheck$ui_releaseFactory implements Factory<KillSwitchCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<UserMessagePresenter> presenterProvider;

  public final Provider<DialogNavigator> navigatorProvider;

  public PlaybackAttemptModule_ProvideKillSwitchCheck$ui_releaseFactory(PlaybackAttemptModule module,
      Provider<UserMessagePresenter> presenterProvider, Provider<DialogNavigator> navigatorProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public KillSwitchCheck get() {
    // The presenter provider is resolved before the navigator provider, because Java evaluates
    // arguments left to right. If either provider throws, the module is never reached.
    return provideKillSwitchCheck$ui_release(module, presenterProvider.get(), navigatorProvider.get());
  }

  public static PlaybackAttemptModule_ProvideKillSwitchCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<UserMessagePresenter> presenterProvider,
      Provider<DialogNavigator> navigatorProvider) {
    return new PlaybackAttemptModule_ProvideKillSwitchCheck$ui_releaseFactory(module, presenterProvider, navigatorProvider);
  }

  public static KillSwitchCheck provideKillSwitchCheck$ui_release(PlaybackAttemptModule module,
      UserMessagePresenter presenter, DialogNavigator navigator) {
    // A null from the module becomes a NullPointerException here instead of being passed on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideKillSwitchCheck$ui_release(presenter, navigator));
  }
}
