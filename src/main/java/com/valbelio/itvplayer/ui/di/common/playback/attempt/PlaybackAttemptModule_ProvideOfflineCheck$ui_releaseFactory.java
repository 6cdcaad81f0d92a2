/*
 * Creates an OfflineCheck from a dialog navigator, a dialog messenger and a connection info
 * provider, each pulled from its provider and passed to PlaybackAttemptModule. The constructor and
 * create only store references. Each get resolves the three providers and calls the module again,
 * keeping nothing between calls.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt;

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.OfflineCheck;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlaybackAttemptModule_ProvideOfflineCheck$ui_releaseFactory implements Factory<OfflineCheck> {
  public final PlaybackAttemptModule module;

  public final Provider<DialogNavigator> navigatorProvider;

  public final Provider<DialogMessenger> messengerProvider;

  /**
   * A Provider wrapping a ConnectionInfoProvider. Only the outer Provider layer is unwrapped in
   * get.
   */
  public final Provider<ConnectionInfoProvider> connectionInfoProvider;

  public PlaybackAttemptModule_ProvideOfflineCheck$ui_releaseFactory(PlaybackAttemptModule module,
      Provider<DialogNavigator> navigatorProvider, Provider<DialogMessenger> messengerProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.messengerProvider = messengerProvider;
    this.connectionInfoProvider = connectionInfoProvider;
  }

  @Override
  public OfflineCheck get() {
    // Dependencies are resolved left to right: navigator, then messenger, then connection info. A
    // failure in any provider stops the call before the module is reached.
    return provideOfflineCheck$ui_release(module, navigatorProvider.get(), messengerProvider.get(), connectionInfoProvider.get());
  }

  public static PlaybackAttemptModule_ProvideOfflineCheck$ui_releaseFactory create(
      PlaybackAttemptModule module, Provider<DialogNavigator> navigatorProvider,
      Provider<DialogMessenger> messengerProvider,
      Provider<ConnectionInfoProvider> connectionInfoProvider) {
    return new PlaybackAttemptModule_ProvideOfflineCheck$ui_releaseFactory(module, navigatorProvider, messengerProvider, connectionInfoProvider);
  }

  public static OfflineCheck provideOfflineCheck$ui_release(PlaybackAttemptModule module,
      DialogNavigator navigator, DialogMessenger messenger,
      ConnectionInfoProvider connectionInfoProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOfflineCheck$ui_release(navigator, messenger, connectionInfoProvider));
  }
}
